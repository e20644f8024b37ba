package utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Lets go of what the system's input method manager still holds for a page that is finishing: the
 * views it keeps as its served and root views stay referenced after their window is gone, and
 * keep the activity alive with them.
 */
public final class ContextUtils {

    private static final String[] VIEW_FIELDS = {"mCurRootView", "mServedView", "mNextServedView"};

    private ContextUtils() {
    }

    /** Clears each view the input method manager of the context holds that is no longer in a window. */
    public static void release(Context context) {
        if (context == null) {
            return;
        }
        Object manager = context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(manager instanceof InputMethodManager)) {
            return;
        }
        for (String name : VIEW_FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(manager);
                if (value instanceof View && ((View) value).getWindowToken() == null) {
                    field.set(manager, null);
                }
            } catch (Throwable ignored) {
                // The field is not there on this Android version.
            }
        }
    }
}
