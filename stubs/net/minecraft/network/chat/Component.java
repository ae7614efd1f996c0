// Stand-in for the game's text component.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String text, Object[] args) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public String getString() {
        // Uses String.format, unlike the game's own placeholder handling.
        return args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), args);
    }
}
