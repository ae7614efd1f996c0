/*
 * Shows the sixteen slots as two pages of eight rows, each with a phrase field, a key-capture
 * button and a clear button. Edits to a field go straight into BindConfig. Pressing a row's key
 * button puts the screen into a listening state, in which the next key press or mouse click is
 * stored and saved as that slot's key. Switching pages rebuilds every widget for the new page, and
 * closing saves and returns to the screen that opened this one.
 */
package com.valvinor.chatbinds;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public final class BindScreen extends Screen {
    private final Screen parent;
    /**
     * Indexed by row on the current page, not by slot; the slot is page * 8 + row.
     */
    private final EditBox[] fields = new EditBox[8];
    private final Button[] bindButtons = new Button[8];
    private int page;
    /**
     * The slot waiting for a key, or -1 when none is; keyPressed and mouseClicked check it before
     * their normal handling.
     */
    private int listeningSlot = -1;

    public BindScreen(Screen parent) {
        super(Component.literal("mossfinch's chat keybinds"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int left = width / 2 - 178;
        int startY = 53;

        for (int row = 0; row < 8; row++) {
            int slot = page * 8 + row;
            int rowY = startY + row * 22;
            int rowIndex = row;

            EditBox field = new EditBox(font, left + 54, rowY, 160, 18,
                    Component.translatable("screen.valvinor_chat_binds.phrase", slot + 1));
            field.setMaxLength(256);
            field.setValue(BindConfig.get(slot));
            field.setResponder(value -> BindConfig.set(slot, value));
            fields[rowIndex] = addRenderableWidget(field);

            bindButtons[rowIndex] = addRenderableWidget(Button.builder(keyLabel(slot), button -> {
                // Because this is set inside the click handler, the click that starts listening is
                // not itself captured: mouseClicked checked listeningSlot before passing that
                // click on.
                listeningSlot = page * 8 + rowIndex;
                refreshButtons();
            }).bounds(left + 218, rowY, 94, 18).build());

            addRenderableWidget(Button.builder(Component.translatable("screen.valvinor_chat_binds.clear"), button -> {
                // Clearing through the field rather than BindConfig lets the field's responder
                // clear the stored phrase as well.
                fields[rowIndex].setValue("");
            }).bounds(left + 316, rowY, 40, 18).build());
        }

        addRenderableWidget(Button.builder(Component.literal("‹"), button -> switchPage(-1))
                .bounds(left, 240, 28, 20).build());
        addRenderableWidget(Button.builder(Component.literal("›"), button -> switchPage(1))
                .bounds(left + 32, 240, 28, 20).build());

        addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose())
                .bounds(width / 2 - 50, 240, 100, 20).build());
    }

    private Component keyLabel(int slot) {
        // The waiting prompt comes first, then the assign prompt for an unbound slot, otherwise
        // the key's display name.
        if (slot == listeningSlot) return Component.translatable("screen.valvinor_chat_binds.press_key");
        if (BindConfig.getKey(slot).equals(InputConstants.UNKNOWN)) return Component.translatable("screen.valvinor_chat_binds.assign");
        return BindConfig.getKey(slot).getDisplayName();
    }

    private void refreshButtons() {
        for (int row = 0; row < 8; row++) {
            if (bindButtons[row] != null) bindButtons[row].setMessage(keyLabel(page * 8 + row));
        }
    }

    private void assign(InputConstants.Key key) {
        if (listeningSlot < 0) return;
        BindConfig.setKey(listeningSlot, key);
        BindConfig.save();
        listeningSlot = -1;
        refreshButtons();
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (listeningSlot >= 0) {
            // Escape unbinds the slot instead of assigning itself
            assign(event.key() == GLFW.GLFW_KEY_ESCAPE ? InputConstants.UNKNOWN : InputConstants.getKey(event));
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (listeningSlot >= 0) {
            // While listening, any mouse button becomes the slot's key, including a left click
            // aimed at another widget.
            assign(InputConstants.Type.MOUSE.getOrCreate(event.button()));
            return true;
        }
        return super.mouseClicked(event, doubleClick);
    }

    private void switchPage(int change) {
        // Only pages 0 and 1 exist, giving 16 slots; a forward step from page 1 is ignored.
        if (page + change < 0 || page + change > 1) return;
        page += change;
        listeningSlot = -1;
        BindConfig.save();
        // Widgets are cleared before init adds the new page's rows; otherwise the old rows would
        // stay on screen.
        clearWidgets();
        init();
    }

    @Override
    public void onClose() {
        BindConfig.save();
        minecraft.setScreen(parent);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta) {
        super.extractRenderState(graphics, mouseX, mouseY, tickDelta);
        graphics.centeredText(font, title, width / 2, 16, 0xFFFFFFFF);
        graphics.centeredText(font, Component.translatable("screen.valvinor_chat_binds.hint"), width / 2, 31, 0xFFD99072);
        int left = width / 2 - 178;
        for (int row = 0; row < 8; row++) {
            // Labels sit 5 pixels below each row's y (53 + row * 22) so they line up with the
            // fields.
            graphics.text(font, Component.translatable("screen.valvinor_chat_binds.bind", page * 8 + row + 1), left, 58 + row * 22, 0xFFE8E8E8);
        }
        graphics.text(font, Component.translatable("screen.valvinor_chat_binds.page", page + 1, 2), left + 68, 246, 0xFFA8A8A8);
    }
}
