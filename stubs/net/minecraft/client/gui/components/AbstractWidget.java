// Stand-in for the game's widget base.
package net.minecraft.client.gui.components;

import java.awt.Rectangle;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public final Rectangle rectangle = new Rectangle();
    protected Component message = Component.literal("");

    public void onClick() {
    }

    public void extractRenderState(GuiGraphicsExtractor graphics) {
        // Prints the bracketed message instead of drawing it.
        graphics.text(null, Component.literal("[" + message.getString() + "]"), rectangle.x, rectangle.y, -1);
    }
}
