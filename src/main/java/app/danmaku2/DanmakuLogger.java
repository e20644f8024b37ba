/*
 * Singleton logger built on BaseLogger under the name "danmaku"; its one-argument log also passes
 * "danmaku" as the tag.
 */
package app.danmaku2;

import logging.BaseLogger;

import org.jetbrains.annotations.NotNull;

public final class DanmakuLogger extends BaseLogger {

    @NotNull
    public static final DanmakuLogger INSTANCE = new DanmakuLogger();
    /**
     * Refers to the same object as INSTANCE.
     */
    public static final DanmakuLogger instance = INSTANCE;

    public DanmakuLogger() {
        super("danmaku", false);
    }

    public void log(String msg) {
        log("danmaku", msg);
    }
}
