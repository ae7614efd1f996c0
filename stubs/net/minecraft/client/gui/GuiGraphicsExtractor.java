// Stand-in for the game's GUI drawing: prints text and where it stands.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public void text(Object font, Component text, int x, int y, int color) {
        if (color >>> 24 != 0) System.out.println(x + "," + y + " " + text.getString());
    }

    public void centeredText(Object font, Component text, int x, int y, int color) {
        text(font, text, x, y, color);
    }
}
