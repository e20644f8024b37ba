package player.session;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;
import player.key.SessionKey;

public final  class SessionActions {

    @qn3.b_2
    public static void releaseSession(@NotNull PlayerSession easySession, SessionExtra extra) {
        l0_2.p(extra, "extra");
        easySession.release();
    }

    @qn3.b_2
    public static void onSessionKey(@NotNull PlayerSession easySession, SessionKey sessionKey, boolean after) {
        l0_2.p(sessionKey, "sessionKey");
    }
}
