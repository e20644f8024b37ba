/*
 * Keeps a wall-clock last-connect time in the mipush_extra preferences and checks it against a
 * 5000 ms window. Both methods are synchronized on the class, so a save and a check never
 * interleave. A separate method triggers the ASSEMBLE_PUSH_HUAWEI registrar and does nothing if
 * none is returned.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;

public class HuaweiPushRegister {
    public static boolean huaweiEnabled;

    public static boolean isHuaweiEnabled() {
        return huaweiEnabled;
    }

    public static synchronized void saveLastConnectTime(Context context) {
        final String EXTRA_FILE_NAME = "mipush_extra";
        final String LAST_CONNECT_TIME = "last_connect_time";
        // The value is written through EditorCommitter.commit, whereas DecryptSupportStore uses
        // apply.
        EditorCommitter.commit(
                SharedPrefsProvider.getSharedPreferences(context, EXTRA_FILE_NAME, 0)
                        .edit()
                        .putLong(LAST_CONNECT_TIME, System.currentTimeMillis())
        );
    }

    public static synchronized boolean isConnectTimeExpired(Context context) {
        final String EXTRA_FILE_NAME = "mipush_extra";
        final String LAST_CONNECT_TIME = "last_connect_time";
        SharedPreferences preferences = SharedPrefsProvider.getSharedPreferences(context, EXTRA_FILE_NAME, 0);
        long timeNow = System.currentTimeMillis();

        // Example: a stored 1000 and a current 7000 give 6000 > 5000, so the result is true. With
        // no stored value, the -1 default makes the gap huge, which is also true. Math.abs also
        // treats a time more than 5000 ms in the future as expired.
        boolean isTokenInvalid = Math.abs(timeNow - preferences.getLong(LAST_CONNECT_TIME, -1)) > 5000L;

        return isTokenInvalid;
    }

    public static void registerHuawei(Context context) {
        PushRegistrar registrar = GeneralOptions.getInstance(context).getRegistrar(com.xiaomi.mipush.sdk.d_2.ASSEMBLE_PUSH_HUAWEI);
        if (registrar != null) {
            registrar.register();
        }
    }
}
