/*
 * Supplies SharedPreferences to the switch-init code through one shared INSTANCE. Each request
 * goes to prefs.SharedPrefsProvider.obtain unless the PatchProxy hook supplies its own result.
 */
package app.switchconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import switchinit.SharedPrefsFactory;

public final class SharedPrefsProvider implements SharedPrefsFactory {

    public static final SharedPrefsProvider INSTANCE = new SharedPrefsProvider();

    @Override // SharedPrefsFactory
    public final SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        Object applyObjectObjectInt = PatchProxy.applyObjectObjectInt(SharedPrefsProvider.class, "1", this, context, name, mode);
        // A value other than the PatchProxyResult.class marker is used as the result, and the
        // marker means fall through to obtain.
        return applyObjectObjectInt != PatchProxyResult.class ? (SharedPreferences) applyObjectObjectInt : prefs.SharedPrefsProvider.obtain(context, name, mode);
    }
}
