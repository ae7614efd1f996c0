// Stand-in for the game's start under Fabric Loader, then input lines.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Main {
    private static final List<Object> MIXINS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) step(in.nextLine());
    }

    /**
     * Reads the mod's fabric.mod.json, language file and client mixin lists from the classpath. It
     * runs the main entry points before the client ones, and creates the player only after all of
     * them.
     */
    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("client")) {
                MIXINS.add(create(config.get("package").getAsString() + "." + mixin.getAsString()));
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main.getAsString())).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(client.getAsString())).onInitializeClient();
        }
        Minecraft.getInstance().player = new Minecraft.LocalPlayer();
    }

    public static void step(String line) {
        Minecraft client = Minecraft.getInstance();
        Scanner words = new Scanner(line);
        // An unknown first word sends no input, yet the tick listeners and the printout below
        // still run.
        switch (words.next()) {
            case "key" -> client.keyboardHandler.keyPress(0, GLFW.GLFW_PRESS, new KeyEvent(words.nextInt()));
            case "mouse" -> {
                MouseButtonInfo buttonInfo = new MouseButtonInfo(words.nextInt());
                client.mouseHandler.xpos = words.nextInt();
                client.mouseHandler.ypos = words.nextInt();
                client.mouseHandler.onButton(0, buttonInfo, GLFW.GLFW_PRESS);
            }
            // Only the one space after the coordinates is dropped, so in "type 196 53  /spawn "
            // the inserted text keeps one leading space.
            case "type" -> ((EditBox) client.screen.widgetAt(words.nextInt(), words.nextInt())).insertText(words.nextLine().substring(1));
        }
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
        if (client.screen == null) System.out.println("(no screen)");
        else client.screen.extractRenderState(new GuiGraphicsExtractor(), 0, 0, 0);
    }

    public static void inject(String method, Object... args) {
        Object[] withInfo = Arrays.copyOf(args, args.length + 1);
        withInfo[args.length] = new CallbackInfo(method, false);
        for (Object mixin : MIXINS) {
            for (Method handler : mixin.getClass().getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null || !List.of(inject.method()).contains(method)) continue;
                try {
                    handler.setAccessible(true);
                    handler.invoke(mixin, withInfo);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
