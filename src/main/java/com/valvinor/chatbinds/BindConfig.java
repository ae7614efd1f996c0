/*
 * Keeps sixteen chat-bind slots, each a phrase and a key name, in one static object that is read
 * from and written to a pretty-printed JSON file in the loader's config directory. load replaces
 * the defaults with the file's contents when they parse, then normalizes the data and rewrites the
 * file. The getters and setters work only on the in-memory arrays, so changes reach disk only when
 * save is called.
 */
package com.valvinor.chatbinds;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.fabricmc.loader.api.FabricLoader;

public final class BindConfig {
    public static final int SLOT_COUNT = 16;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("valvinor-chat-keybinds.json");
    private static Data data = new Data();

    private BindConfig() {
    }

    /**
     * Read or parse failures are swallowed and the previous data is kept; the save at the end then
     * writes a repaired file back.
     */
    public static void load() {
        try {
            if (Files.exists(FILE)) {
                Data loaded = GSON.fromJson(Files.readString(FILE, StandardCharsets.UTF_8), Data.class);
                if (loaded != null) data = loaded;
            }
        } catch (Exception ignored) {
        }
        normalize();
        save();
    }

    public static String get(int slot) {
        return data.binds[slot];
    }

    public static void set(int slot, String value) {
        // Null becomes an empty phrase so every slot stays non-null.
        data.binds[slot] = value == null ? "" : value.trim();
    }

    public static InputConstants.Key getKey(int slot) {
        return InputConstants.getKey(data.keys[slot]);
    }

    public static void setKey(int slot, InputConstants.Key key) {
        data.keys[slot] = key.getName();
    }

    public static void save() {
        normalize();
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(data), StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }

    /**
     * Pads or truncates both arrays to SLOT_COUNT, so a file with 20 entries keeps the first 16,
     * and one with 3 gets 13 empty phrases and unknown keys.
     */
    private static void normalize() {
        if (data.binds == null) data.binds = new String[SLOT_COUNT];
        if (data.keys == null) data.keys = new String[SLOT_COUNT];

        data.binds = Arrays.copyOf(data.binds, SLOT_COUNT);
        data.keys = Arrays.copyOf(data.keys, SLOT_COUNT);

        for (int i = 0; i < SLOT_COUNT; i++) {
            if (data.binds[i] == null) data.binds[i] = "";
            if (data.keys[i] == null) data.keys[i] = InputConstants.UNKNOWN.getName();
        }
    }

    private static final class Data {
        String[] binds = new String[SLOT_COUNT];
        String[] keys = new String[SLOT_COUNT];
    }
}
