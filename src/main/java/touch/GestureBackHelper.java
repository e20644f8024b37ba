package touch;

import android.app.Activity;
import android.view.MotionEvent;

import swipeback.SwipeBackLayout;

/**
 * Swipe-back layout of a page that also tells its listener when the gesture has closed the page.
 */
public class GestureBackHelper extends SwipeBackLayout {
    public final Activity activity;
    public GestureBackListener listener;

    public GestureBackHelper(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setGestureBackListener(GestureBackListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (listener != null && ev.getActionMasked() == MotionEvent.ACTION_UP && activity.isFinishing()) {
            listener.onGestureBack();
        }
        return handled;
    }
}
