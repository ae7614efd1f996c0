// Stand-in for the game's text field; its message is its value.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private Consumer<String> responder;

    public EditBox(Object font, int x, int y, int width, int height, Component narration) {
        rectangle.setBounds(x, y, width, height);
    }

    /**
     * Ignored here; the game cuts text to this length.
     */
    public void setMaxLength(int maxLength) {
    }

    public void setValue(String value) {
        message = Component.literal(value);
        if (responder != null) responder.accept(value);
    }

    public void insertText(String text) {
        setValue(message.getString() + text);
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }
}
