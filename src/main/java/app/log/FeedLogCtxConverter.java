package app.log;

import com.velbeno.gifshow.log.model.FeedLogCtx;

/**
 * Turns a feed's log context into the text a photo package carries.
 */
public final class FeedLogCtxConverter {

    public static String convert(FeedLogCtx feedLogCtx) {
        return feedLogCtx.toJsonString();
    }
}
