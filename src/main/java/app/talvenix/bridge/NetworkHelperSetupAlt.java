/*
 * Same body as NetworkHelperSetup: run assigns a fresh NetworkStateHelper, built from the stored
 * Context, to the static Aegon.networkStateHelper, replacing any earlier one.
 */
package app.talvenix.bridge;

import android.content.Context;

import com.kuaishou.aegon.Aegon;
import com.kuaishou.aegon.NetworkStateHelper;

public final class NetworkHelperSetupAlt implements Runnable {
    public final Context context;

    public NetworkHelperSetupAlt(final Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Aegon.networkStateHelper = new NetworkStateHelper(this.context);
    }
}
