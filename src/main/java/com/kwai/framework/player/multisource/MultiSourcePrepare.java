/*
 * prepareAsyncNow logs one info line under the MultiSourceMediaPlayer tag and calls no method on
 * the player it receives.
 */
package com.kwai.framework.player.multisource;

import app.playerlog.PlayerLogger;

public final class MultiSourcePrepare {
    public static void prepareAsyncNow(MultiSourceMediaPlayer player) throws IllegalStateException {
        PlayerLogger.get().info("MultiSourceMediaPlayer", "prepareAsyncNow no impl");
    }
}
