// Stand-in for the game client; its player's connection prints what it sends.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final KeyboardHandler keyboardHandler = new KeyboardHandler();
    public final MouseHandler mouseHandler = new MouseHandler();
    public Screen screen;
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Width is fixed at 640, unlike the game's window-based width.
        if (screen != null) screen.init(this, 640);
    }

    public static class LocalPlayer {
        public final ClientPacketListener connection = new ClientPacketListener();
    }

    public static class ClientPacketListener {
        public void sendChat(String message) {
            System.out.println("chat: " + message);
        }

        public void sendCommand(String command) {
            System.out.println("command: " + command);
        }
    }
}
