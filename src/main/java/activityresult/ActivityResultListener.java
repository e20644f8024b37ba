package activityresult;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface ActivityResultHost {
        void startForResult(Intent intent, int requestCode, ActivityResultListener callback);

        default void startActivityWithCallback(Intent intent, int requestCode, ActivityResultListener callback) {
            startForResult(intent, requestCode, callback);
        }
    }
}
