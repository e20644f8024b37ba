package loginhelper;

import activityresult.ActivityResultListener;

/**
 * A login or bind page started for a result; the result goes to the callback.
 */
public interface LoginHelper {

    LoginHelper setRequestCode(int requestCode);

    LoginHelper setCallback(ActivityResultListener callback);

    void start();
}
