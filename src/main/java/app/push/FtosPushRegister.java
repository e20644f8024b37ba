/*
 * Re-registers the ASSEMBLE_PUSH_FTOS registrar, either at once or, when the enable flag is on, no
 * sooner than 300000 ms after the last recorded attempt.
 */
package app.push;

import android.content.Context;
import android.os.SystemClock;

import app.pushlog.PushLogger;

public class FtosPushRegister {
    public static long lastFtosRegisterTime;
    public static volatile boolean ftosEnabled;

    public static boolean isFtosEnabled() {
        return ftosEnabled;
    }

    public static void registerFtosOnNetworkChange(Context context) {
        PushRegistrar registrar = GeneralOptions.getInstance(context).getRegistrar(com.xiaomi.mipush.sdk.d_2.ASSEMBLE_PUSH_FTOS);
        if (registrar != null) {
            PushLogger.info("ASSEMBLE_PUSH : " + " register fun touch os when network change!");
            registrar.register();
        }
    }

    // Re-registers at most once every 5 minutes.
    public static void registerFtosIfDue(Context context) {
        long curr = SystemClock.elapsedRealtime();
        if (!isFtosEnabled())
            return;
        // With no attempt yet the stored time is zero and the call proceeds. With last at
        // 2,000,000 and now at 2,350,000, 2,300,000 is not greater than now, so it registers.
        if (lastFtosRegisterTime > 0 && lastFtosRegisterTime + 300000 > curr)
            return;
        // The time is recorded before the registrar lookup, so a null registrar still counts as an
        // attempt.
        lastFtosRegisterTime = curr;
        registerFtosOnNetworkChange(context);
    }
}
