package player.session;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import player.key.SessionKey;

public final  class SessionActions {

    @qn3.b_2
    public static void releaseSession(@NotNull PlayerSession easySession, SessionExtra extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        easySession.release();
    }

    @qn3.b_2
    public static void onSessionKey(@NotNull PlayerSession easySession, SessionKey sessionKey, boolean after) {
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
    }
}
