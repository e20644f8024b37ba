package bridgeextra;

import app.bridge13.BridgeContext;

/** Reads the extra info a page put on its bridge context, for reports of its calls. */
public final class ExtraInfoHelper {
    public static final String KEY_EXTRA_INFO = "extraInfo";

    public static Object getExtraInfo(BridgeContext context) {
        return context != null ? context.getTag(KEY_EXTRA_INFO) : null;
    }
}
