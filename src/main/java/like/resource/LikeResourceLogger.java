/*
 * Process-wide logger tagged "LikeResource". It uses the holder-class idiom, so the instance is
 * built on the first getInstance call.
 */
package like.resource;

import logging.BaseLogger;

public class LikeResourceLogger extends BaseLogger {

    public static final class InstanceHolder {
        public static final LikeResourceLogger INSTANCE = new LikeResourceLogger();
    }

    public static LikeResourceLogger getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public LikeResourceLogger() {
        super("LikeResource", false);
    }
}
