package app.rtc.engine;

/**
 * Final class of static methods, each taking an RtcSessionListener as its first argument and
 * holding no state of its own.
 */
public final class RtcEngineUtils {

    public static void bindEngine(RtcSessionListener listener) {

    }

    public static void unbindEngine(RtcSessionListener listener) {

    }

    public static void reportUserInfo(RtcSessionListener listener, String identify, String uid, int role) {

    }

    public static void setTimeout(RtcSessionListener listener, long millis) {

    }
}
