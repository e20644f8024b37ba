package shareevent;

import android.app.Activity;

/**
 * Posted on the RxBus when a share channel is clicked; fromScreenShot tells a screenshot share apart.
 */
public class ShareClickEvent {
    public final Activity activity;
    public final boolean fromScreenShot;

    public ShareClickEvent(Activity activity, boolean fromScreenShot) {
        this.activity = activity;
        this.fromScreenShot = fromScreenShot;
    }
}
