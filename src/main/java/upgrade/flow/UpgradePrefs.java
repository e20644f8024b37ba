/*
 * Lazily opens the upgrade SharedPreferences file in private mode and caches it in a static field.
 * Every later call returns that cached instance.
 */
package upgrade.flow;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import prefs.SharedPrefsProvider;

public class UpgradePrefs {

    public static SharedPreferences prefs;

    /**
     * synchronized makes concurrent first calls create the instance only once.
     */
    public static synchronized SharedPreferences getPrefs() {
        Object result = PatchProxy.apply(null, UpgradePrefs.class, "1");
        if (result != PatchProxyResult.class) {
            return (SharedPreferences) result;
        }
        if (prefs == null) {
            Application application = AppContext.getApplication();
            // The file name is derived from the package name.
            prefs = SharedPrefsProvider.getSharedPreferences(application, application.getPackageName() + ".UPGRADE_PREFERENCE_FILE", Context.MODE_PRIVATE);
        }
        return prefs;
    }
}
