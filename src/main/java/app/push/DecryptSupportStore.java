/*
 * Records whether the version code from PackageUtils.getXmsfVersionCode is at least 50002000, as a
 * boolean in the mipush_extra preferences.
 */
package app.push;

import android.content.Context;

import prefs.EditorCommitter;
import prefs.SharedPrefsProvider;
import app.util3.PackageUtils;

public class DecryptSupportStore {
    public static void saveXmsfDecryptSupport(Context context) {
        final String EXTRA_FILE_NAME = "mipush_extra";
        final String IS_XMSF_SUP_DECRYPT = "is_xmsf_sup_decrypt";
        long version = PackageUtils.getXmsfVersionCode(context);

        // For example, 50001999 stores false and 50002000 stores true; the flag is rewritten on
        // every call.
        boolean supported = version >= 50002000L;

        EditorCommitter.apply(
                SharedPrefsProvider.getSharedPreferences(context, EXTRA_FILE_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean(IS_XMSF_SUP_DECRYPT, supported)
        );
    }
}
