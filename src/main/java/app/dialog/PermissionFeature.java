/*
 * Service contract for requesting permissions on an activity with success or failure callbacks,
 * checking them, and dismissing or releasing.
 */
package app.dialog;

import android.app.Activity;

import plugin3.Service2;

public interface PermissionFeature extends Service2 {
    void requestPermission(Activity activity, PermissionCallback callback);
    boolean hasPermission(String permission);
    boolean isEnabled();
    void dismiss(Activity activity);
    void release();

    interface PermissionCallback {
        void onSuccess();
        void onFailure();
    }
}
