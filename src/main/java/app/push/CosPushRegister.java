/*
 * Re-registers the ASSEMBLE_PUSH_COS registrar, either directly or, when the enable flag is set,
 * throttled by a shared static timestamp.
 */
package app.push;

import android.content.Context;
import android.os.SystemClock;

import app.pushlog.PushLogger;

public class CosPushRegister {
    public static volatile boolean cosEnabled;
    public static long lastCosRegisterTime;

    public static boolean isCosEnabled() {
        return cosEnabled;
    }

    public static void registerCosOnNetworkChange(Context context) {
        PushRegistrar registrar = GeneralOptions.getInstance(context).getRegistrar(com.xiaomi.mipush.sdk.d_2.ASSEMBLE_PUSH_COS);
        if (registrar != null) {
            PushLogger.info("ASSEMBLE_PUSH : " + " register cos when network change!");
            registrar.register();
        }
    }

    // Re-registers at most once every 5 minutes.
    public static void registerCosIfDue(Context context) {
        long curr = SystemClock.elapsedRealtime();
        if (!isCosEnabled())
            return;
        // A zero timestamp means no registration yet, so the call goes ahead. With last at
        // 1,000,000 and now at 1,200,000, 1,300,000 exceeds now, so the call returns.
        if (lastCosRegisterTime > 0 && lastCosRegisterTime + 300000 > curr)
            return;
        // The timestamp is stored before registering, so a missing registrar still starts the
        // window.
        lastCosRegisterTime = curr;
        registerCosOnNetworkChange(context);
    }
}
