package dialogarea;

import android.app.Activity;
import android.view.ViewGroup;

import appcontext.AppContextHolder;

/**
 * The area on top of everything on the screen that a dialog forced to the top is attached to: the
 * decor view of the activity in front, or null when no activity is in front.
 */
public final class InteractiveAreaProvider {
    private InteractiveAreaProvider() {
    }

    public static ViewGroup get() {
        AppContextHolder holder = AppContextHolder.get();
        Activity activity = holder == null ? null : holder.getCurrentActivity();
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return (ViewGroup) activity.getWindow().getDecorView();
    }
}
