package swipe;

import android.view.MotionEvent;

public interface TouchInterceptor {
    boolean intercept(MotionEvent event, boolean disallowInterceptTouchEvent);
}
