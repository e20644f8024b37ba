/*
 * Writes account log lines through the app logger: logSuccess formats a success record with the
 * token masked, and log passes a message and tag straight through.
 */
package app.login8;

import app.velvara.AppEnvironment;
import app.log8.Logger2;

import com.kwai.robust.PatchProxy;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountLogger {

    /**
     * Shared instance used to call logSuccess; the class holds no state.
     */
    @NotNull
    public static final AccountLogger INSTANCE = new AccountLogger();

    public final void logSuccess(@Nullable String str, @Nullable String id, @Nullable String token, @Nullable String expires) {
        if (PatchProxy.applyVoidFourRefs(str, id, token, expires, this, AccountLogger.class, "1")) {
            return;
        }
        Logger2 logger = AppEnvironment.get().getLogger();
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // Example: token "abcdef" appears as ***(6); a null token or any other null argument
        // prints as null.
        String format = String.format("%s:success: id-%s, token-%s, expires-%s", Arrays.copyOf(new Object[]{str, id, maskToken(token), expires}, 4));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        logger.infoTagged("帐号", format);
    }

    /**
     * Hides the token, keeping only its length; null stays null.
     */
    private static String maskToken(@Nullable String token) {
        if (token == null) {
            return null;
        }
        return "***(" + token.length() + ")";
    }

    /**
     * The logger takes the tag first, the reverse of this method's parameter order.
     */
    public static void log(@Nullable String msg, @Nullable String tag) {
        AppEnvironment.get().getLogger().infoTagged(tag, msg);
    }
}
