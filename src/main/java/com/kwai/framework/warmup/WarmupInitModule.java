package com.kwai.framework.warmup;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.init.BaseInitModule;

/**
 * Init module of the warm-up stage; it has no work of its own beyond the base module's.
 */
public class WarmupInitModule extends BaseInitModule {

    public static void log(String message) {
        android.util.Log.i("WarmupInitModule", message);
    }

    /**
     * A request to warm up, made at the given point of the app's start.
     */
    public static final class WarmupRequest {
        public final RequestTiming timing;

        public WarmupRequest(RequestTiming timing) {
            this.timing = timing;
        }
    }
}
