/*
 * Startup Runnable that reads the country ISO code from CountdownTimer. When the code is
 * non-empty, it stores it under "country_iso" in the account preferences through EditorCommitter.
 * A patch can replace the whole body, and any exception is printed so startup continues.
 */
package app.startup.tasks;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.tti.module.RefreshCountryIsoModule;

import timer.CountdownTimer;
import prefs.EditorCommitter;
import account.AccountConstants;

public final class RefreshCountryIsoTask implements Runnable {

    public final RefreshCountryIsoModule module;

    public RefreshCountryIsoTask(RefreshCountryIsoModule module) {
        super();
        this.module = module;
    }

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(module, RefreshCountryIsoModule.class, "2")) {
            try {
                String ciso = CountdownTimer.getCountryIso();
                // TextUtils.isEmpty rejects both null and "", so a previously stored code is kept
                // rather than overwritten with nothing.
                if (!TextUtils.isEmpty(ciso)) {
                    SharedPreferences.Editor sp = AccountConstants.preferences.edit();
                    sp.putString("country_iso", ciso);
                    EditorCommitter.commit(sp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
