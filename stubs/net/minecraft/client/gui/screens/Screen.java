// Stand-in for the game's screen; Escape does not close it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Screen {
    private final List<AbstractWidget> widgets = new ArrayList<>();
    protected final Component title;
    protected Object font;
    protected Minecraft minecraft;
    public int width;

    protected Screen(Component title) {
        this.title = title;
    }

    /**
     * Takes only a width; the game's init also takes a height.
     */
    public void init(Minecraft minecraft, int width) {
        this.minecraft = minecraft;
        this.width = width;
        init();
    }

    protected void init() {
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void clearWidgets() {
        widgets.clear();
    }

    public AbstractWidget widgetAt(double x, double y) {
        return widgets.stream().filter(widget -> widget.rectangle.contains(x, y)).findFirst().orElse(null);
    }

    public boolean keyPressed(KeyEvent event) {
        return false;
    }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // Any button clicks the first widget under the point, whereas the game's buttons answer
        // only the left button.
        AbstractWidget widget = widgetAt(event.x(), event.y());
        if (widget != null) widget.onClick();
        return widget != null;
    }

    public void onClose() {
        minecraft.setScreen(null);
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta) {
        widgets.forEach(widget -> widget.extractRenderState(graphics));
    }
}
