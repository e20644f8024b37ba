package gesture;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.velbeno.gifshow.widget.SwipeLayout;

import swipe.TouchInterceptor;

/**
 * Back gesture of a page: a rightward swipe that starts at the left edge of the swipe layout goes
 * back once it passes a quarter of the width. The config may keep touches for the page.
 */
public class GestureBackController implements TouchInterceptor {
    public interface Listener {
        void onTriggered();
    }

    public final Activity activity;
    public final SwipeLayout swipeLayout;
    public final int edgeSize;
    public final int touchSlop;
    public Listener listener;
    public TouchInterceptor config;
    public boolean disabled;
    public boolean tracking;
    public boolean dragging;
    public float downX;
    public float downY;

    public GestureBackController(Activity activity, SwipeLayout swipeLayout) {
        this.activity = activity;
        this.swipeLayout = swipeLayout;
        this.edgeSize = (int) (24 * activity.getResources().getDisplayMetrics().density);
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public static GestureBackController create(Activity activity, SwipeLayout swipeLayout) {
        GestureBackController controller = new GestureBackController(activity, swipeLayout);
        swipeLayout.setTouchInterceptor(controller);
        return controller;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setConfig(TouchInterceptor config) {
        this.config = config;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        if (disabled) {
            tracking = false;
            dragging = false;
        }
    }

    @Override
    public boolean intercept(MotionEvent event, boolean disallowInterceptTouchEvent) {
        if (disabled || (config != null && config.intercept(event, disallowInterceptTouchEvent))) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tracking = downX <= edgeSize;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (tracking && !dragging && dx > touchSlop && dx > 2 * Math.abs(event.getY() - downY)) {
                    dragging = true;
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                boolean triggered = dragging && event.getX() - downX > swipeLayout.getWidth() / 4f;
                boolean consumed = dragging;
                tracking = false;
                dragging = false;
                if (triggered) {
                    if (listener != null) {
                        listener.onTriggered();
                    }
                    activity.onBackPressed();
                }
                return consumed;
            case MotionEvent.ACTION_CANCEL:
                consumed = dragging;
                tracking = false;
                dragging = false;
                return consumed;
            default:
                return dragging;
        }
    }
}
