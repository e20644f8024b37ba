package com.kwai.framework.player.multisource;

import log.PlayerLog;

public final class MultiSourcePrepare {
    /**
     * Only writes a log line; the player argument is not touched.
     */
    public static void prepareAsyncNow(MultiSourceMediaPlayer player) throws IllegalStateException {
        PlayerLog.get().log("MultiSourceMediaPlayer", "prepareAsyncNow no impl");
    }
}
