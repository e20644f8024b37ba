/*
 * Pairs a cancel notification with a per-Activity check on whether showing is allowed.
 */
package app.home2;

import android.app.Activity;

public interface CancelGate {
    void onCancel();

    boolean canShow(Activity activity);
}
