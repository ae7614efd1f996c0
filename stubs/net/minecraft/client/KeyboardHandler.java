// Stand-in for the game's keyboard input.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.main.Main;
import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
    public void keyPress(long window, int action, KeyEvent event) {
        // The mixin handlers are called here, where Mixin would weave them in.
        Main.inject("keyPress", window, action, event);
        Minecraft minecraft = Minecraft.getInstance();
        if (action != GLFW.GLFW_PRESS) return;
        if (minecraft.screen != null) minecraft.screen.keyPressed(event);
        else KeyMapping.click(InputConstants.getKey(event));
    }
}
