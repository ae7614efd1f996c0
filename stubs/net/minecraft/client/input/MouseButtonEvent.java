// Stand-in for the game's mouse button event.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
