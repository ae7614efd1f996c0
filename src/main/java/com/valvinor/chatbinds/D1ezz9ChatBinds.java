/*
 * Holds the mod id used by the client code; common initialization does nothing.
 */
package com.valvinor.chatbinds;

import net.fabricmc.api.ModInitializer;

public final class D1ezz9ChatBinds implements ModInitializer {
    public static final String MOD_ID = "valvinor_chat_binds";

    @Override
    public void onInitialize() {
    }
}
