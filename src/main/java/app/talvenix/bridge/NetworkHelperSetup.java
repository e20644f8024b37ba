/*
 * When run, replaces the static Aegon.networkStateHelper with a new NetworkStateHelper built from
 * the stored Context; running it twice creates two instances, and the later one wins.
 */
package app.talvenix.bridge;

import android.content.Context;

import com.kuaishou.aegon.Aegon;
import com.kuaishou.aegon.NetworkStateHelper;

public final class NetworkHelperSetup implements Runnable {
    public final Context context;

    public NetworkHelperSetup(final Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Aegon.networkStateHelper = new NetworkStateHelper(this.context);
    }
}
