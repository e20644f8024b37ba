package common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.velbeno.gifshow.widget.SwipeLayout;

public final class SwipeLayoutHelper {
    private SwipeLayoutHelper() {
    }

    /** Puts a SwipeLayout between the activity's decor view and its content, and returns it. */
    public static SwipeLayout attach(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        SwipeLayout swipeLayout = new SwipeLayout(activity);
        View content = decor.getChildCount() > 0 ? decor.getChildAt(0) : null;
        if (content != null) {
            decor.removeView(content);
            swipeLayout.addView(content);
        }
        decor.addView(swipeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return swipeLayout;
    }
}
