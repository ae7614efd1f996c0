/*
 * Forwards each key press to D1ezz9ChatBindsClient.handleInput as an InputConstants key, before
 * the game's own keyboard handling runs. Releases and repeats are skipped. The callback is never
 * cancelled, so the game still handles the key.
 */
package com.valvinor.chatbinds.mixin;

import com.mojang.blaze3d.platform.InputConstants;
import com.valvinor.chatbinds.D1ezz9ChatBindsClient;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.input.KeyEvent;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardHandler.class)
public class KeyboardHandlerMixin {
    @Inject(method = "keyPress", at = @At("HEAD"))
    private void onKeyPress(long window, int action, KeyEvent event, CallbackInfo ci) {
        if (action == GLFW.GLFW_PRESS) D1ezz9ChatBindsClient.handleInput(InputConstants.getKey(event));
    }
}
