/*
 * Passes each mouse button press to D1ezz9ChatBindsClient.handleInput as a MOUSE key built from
 * the button number, before the game's own handler runs. Releases are ignored, and the event still
 * reaches the game unchanged.
 */
package com.valvinor.chatbinds.mixin;

import com.mojang.blaze3d.platform.InputConstants;
import com.valvinor.chatbinds.D1ezz9ChatBindsClient;

import net.minecraft.client.MouseHandler;
import net.minecraft.client.input.MouseButtonInfo;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {
    @Inject(method = "onButton", at = @At("HEAD"))
    private void onButton(long window, MouseButtonInfo buttonInfo, int action, CallbackInfo ci) {
        if (action == GLFW.GLFW_PRESS) D1ezz9ChatBindsClient.handleInput(InputConstants.Type.MOUSE.getOrCreate(buttonInfo.button()));
    }
}
