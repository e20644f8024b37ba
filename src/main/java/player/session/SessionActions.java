package player.session;

import org.jetbrains.annotations.NotNull;

import app.common.util.Intrinsics;
import player.key.SessionKey;

public final  class SessionActions {

    @qn3.b_2
    public static void releaseSession(@NotNull PlayerSession easySession, SessionExtra extra) {
        Intrinsics.p(extra, "extra");
        easySession.release();
    }

    @qn3.b_2
    public static void onSessionKey(@NotNull PlayerSession easySession, SessionKey sessionKey, boolean after) {
        Intrinsics.p(sessionKey, "sessionKey");
    }
}
