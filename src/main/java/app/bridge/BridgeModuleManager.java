package app.bridge;

import android.app.Activity;

/**
 * The bridge modules of a web page, bound to the activity that hosts it.
 */
public class BridgeModuleManager {
    public final Activity activity;

    public BridgeModuleManager(Activity activity) {
        this.activity = activity;
    }
}
