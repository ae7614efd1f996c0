/*
 * Drives the stubbed game through Main's text commands and checks both the printed output and what
 * BindConfig saves. One test makes a bind through the menu screens and sends it on its key. The
 * other checks that damaged or partial config files are rewritten and that their binds are sent.
 * Standard output is captured once for the whole class.
 */
package com.valvinor.chatbinds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ChatBindsTest {
    /**
     * This resolves to the same relative folder that the stub FabricLoader reports as its config
     * directory.
     */
    private static final Path FILE = Path.of("config/valvinor-chat-keybinds.json");
    private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        System.setOut(new PrintStream(PRINTED, true));
        Main.start();
    }

    @BeforeEach
    void reset() throws Exception {
        // Closing any screen and emptying the config before reloading keeps each test independent
        // of the ones before it.
        Minecraft.getInstance().setScreen(null);
        Files.writeString(FILE, "{}");
        BindConfig.load();
    }

    private static String run(String... lines) {
        // Clearing first makes the result hold only this call's output, including each step's
        // render printout or its "(no screen)" line.
        PRINTED.reset();
        for (String line : lines) Main.step(line);
        return PRINTED.toString();
    }

    @Test
    void bindMadeOnTheSecondMenuPageIsSavedAndSentOnItsKey() throws Exception {
        assertTrue(run("key 66", "mouse 0 142 240", "mouse 0 174 240", "mouse 0 174 240", "type 196 53 x", "mouse 0 458 53").endsWith("142,212 Bind 16\n210,246 Page 2 of 2\n"));
        assertTrue(run("mouse 0 360 53", "key 71", "mouse 0 360 53", "key 256").contains("360,53 [Assign]"));
        run("type 196 53  /spawn ", "mouse 0 360 53", "key 71", "mouse 0 270 240");
        assertEquals("/spawn", BindConfig.get(8));
        assertTrue(Files.readString(FILE).contains("\"/spawn\""));
        assertEquals("command: spawn\n(no screen)\n", run("key 71"));
    }

    @Test
    void loadRepairsFilesWhoseBindsThenSendInSlotOrderWithoutAScreen() throws Exception {
        Files.writeString(FILE, "{\"binds\": [");
        BindConfig.load();
        // Splitting gives one more piece than the number of separators, so 17 pieces means the
        // unknown key's name occurs 16 times.
        assertEquals(17, Files.readString(FILE).split(InputConstants.UNKNOWN.getName()).length);
        Files.writeString(FILE, "{\"binds\": [\"hi\", \"\", \"/home\"], \"keys\": [\"key.MOUSE.1\", \"key.MOUSE.1\", \"key.MOUSE.1\"]}");
        BindConfig.load();
        // All three binds share mouse button 1. The empty one sends nothing, and /home goes out as
        // a command without its slash.
        assertEquals("chat: hi\ncommand: home\n(no screen)\n", run("mouse 1 0 0"));
        assertTrue(!run("key 66", "mouse 1 0 0").contains("chat: "));
    }
}
