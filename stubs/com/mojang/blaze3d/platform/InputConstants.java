// Stand-in for the game's key constants.
package com.mojang.blaze3d.platform;

import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public final class InputConstants {
    public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(-1);

    public static Key getKey(KeyEvent event) {
        return Type.KEYSYM.getOrCreate(event.key());
    }

    public static Key getKey(String name) {
        return new Key(name);
    }

    public enum Type {
        KEYSYM, MOUSE;

        public Key getOrCreate(int value) {
            // Names here look like key.KEYSYM.66, unlike the game's key.keyboard and key.mouse
            // names.
            return new Key("key." + this + "." + value);
        }
    }

    public record Key(String name) {
        public String getName() {
            return name;
        }

        public Component getDisplayName() {
            return Component.literal(name);
        }
    }
}
