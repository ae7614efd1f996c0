/*
 * Loads the bind config when the client starts and registers a rebindable key, B by default, whose
 * presses are read in the end-of-tick loop to open the bind screen. It also exposes handleInput,
 * which sends the phrase of every slot bound to a given key as a chat message or a command.
 */
package com.valvinor.chatbinds;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public final class D1ezz9ChatBindsClient implements ClientModInitializer {
    public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath(D1ezz9ChatBinds.MOD_ID, "chat_keybinds")
    );

    private static final KeyMapping OPEN_MENU = KeyMappingHelper.registerKeyMapping(
            new KeyMapping("key.valvinor_chat_binds.open_menu", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_B, CATEGORY)
    );

    @Override
    public void onInitializeClient() {
        BindConfig.load();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every queued press, and each press opens a screen whose parent is
            // whatever screen is open at that moment.
            while (OPEN_MENU.consumeClick()) {
                client.setScreen(new BindScreen(client.screen));
            }
        });
    }

    public static void handleInput(InputConstants.Key key) {
        Minecraft client = Minecraft.getInstance();
        // Nothing is sent while any screen is open, such as chat or this mod's own menu, or when
        // there is no connected player.
        if (client.screen != null || client.player == null || client.player.connection == null) return;

        for (int slot = 0; slot < BindConfig.SLOT_COUNT; slot++) {
            // Slots are not exclusive, so two slots bound to the same key both send.
            if (key.equals(BindConfig.getKey(slot))) {
                send(slot, client);
            }
        }
    }

    private static void send(int slot, Minecraft client) {
        String text = BindConfig.get(slot).trim();
        if (text.isEmpty()) return;

        // A leading slash marks a command, which is sent without the slash, so "/spawn" runs the
        // command "spawn".
        if (text.startsWith("/")) {
            client.player.connection.sendCommand(text.substring(1));
        } else {
            client.player.connection.sendChat(text);
        }
    }
}
