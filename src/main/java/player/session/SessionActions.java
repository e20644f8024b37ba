/*
 * Static helpers that take a PlayerSession first: one releases the session after checking that
 * extra is non-null, the other only checks that the session key is non-null.
 */
package player.session;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import sessionkey.SessionKey;

public final  class SessionActions {

    @JvmDefault
    public static void releaseSession(@NotNull PlayerSession easySession, SessionExtra extra) {
        Intrinsics.checkNotNullParameter(extra, "extra");
        easySession.release();
    }

    @JvmDefault
    public static void onSessionKey(@NotNull PlayerSession easySession, SessionKey sessionKey, boolean after) {
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
    }
}
