package app.bridge;

import android.app.Activity;

/**
 * Describes which bridge modules a web page of the given activity gets.
 */
public class BridgeModuleSpec {
    public final Activity activity;

    public BridgeModuleSpec(Activity activity) {
        this.activity = activity;
    }
}
