/*
 * Logger for the live player, with one shared instance created lazily when the holder class is
 * first accessed.
 */
package app.live.player3;

import logging.BaseLogger;


public final class LivePlayerModule extends BaseLogger {

    public static final class LivePlayerModuleHolder {
        public static final LivePlayerModule instance = new LivePlayerModule();
    }

    public LivePlayerModule() {
        super("LivePlayer", false);
    }

}
