/*
 * Checks readiness for an Activity and receives a result as a string payload.
 */
package app.home2;

import android.app.Activity;

public interface ReadyGate {
    boolean isReady(Activity activity);

    void onResult(String payload);
}
