// Stand-in for the game's mouse input.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.client.main.Main;
import org.lwjgl.glfw.GLFW;

public class MouseHandler {
    public double xpos;
    public double ypos;

    public void onButton(long window, MouseButtonInfo buttonInfo, int action) {
        Main.inject("onButton", window, buttonInfo, action);
        Screen screen = Minecraft.getInstance().screen;
        // Only presses reach the screen here; the game also passes releases on.
        if (action == GLFW.GLFW_PRESS && screen != null) screen.mouseClicked(new MouseButtonEvent(xpos, ypos, buttonInfo.button()), false);
    }
}
