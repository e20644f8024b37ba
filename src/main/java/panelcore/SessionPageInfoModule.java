package panelcore;

import android.app.Activity;

/**
 * Works out the height of a tabs panel shown over an activity.
 */
public interface SessionPageInfoModule {

    int getHeight(Activity activity);
}
