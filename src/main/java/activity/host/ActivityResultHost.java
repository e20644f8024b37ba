/*
 * Host contract for activity results: register or remove ActivityResultListener callbacks, start
 * an Intent for a result with a listener and options, finish the page, and receive results.
 */
package activity.host;

import android.content.Intent;
import android.os.Bundle;

import activityresult.ActivityResultListener;

public interface ActivityResultHost extends ActivityResultListener.ActivityResultHost {
    void setCallback(ActivityResultListener listener);

    void removeCallback(ActivityResultListener listener);

    void startIntentForResult(Intent intent, int requestCode, ActivityResultListener listener, Bundle options);

    void finishPage();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
