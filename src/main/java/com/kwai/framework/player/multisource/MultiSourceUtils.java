package com.kwai.framework.player.multisource;

import bridge.BridgeModuleSpec;

import com.kwai.framework.player.core.KwaiPlayerApi;

import java.io.IOException;

public final class MultiSourceUtils {
    /**
     * Returns null for every input, so callers must handle a null player.
     */
    public static KwaiPlayerApi createPlayer(MultiSourcePlayerFactory factory, BridgeModuleSpec spec) throws IOException {
        return null;
    }

    public static boolean canSwitch(MultiSourcePlayerFactory factory) {
        return false;
    }

}
