package shareevents;

import android.app.Activity;

/**
 * Posted on the RxBus when a share target app was launched from activity; launched says whether it
 * was.
 */
public class ShareLaunchEvent {
    public final Activity activity;
    public final boolean launched;

    public ShareLaunchEvent(Activity activity, boolean launched) {
        this.activity = activity;
        this.launched = launched;
    }
}
