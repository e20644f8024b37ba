package viewbinder;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The view binders the album preview uses; it travels to the preview screen inside its arguments.
 */
public class ViewBinderOption implements Serializable {
    public static final String KEY = "album_view_binder_option";

    /** Base view binder class -> the custom class that replaces it. */
    public final Map<Class<?>, Class<?>> customViewBinders = new HashMap<>();

    public ViewBinderOption() {
    }

    /**
     * The defaults constructor: mask bits 1, 2 and 4 leave the binder map, the layout and the
     * flag at their defaults.
     */
    public ViewBinderOption(Map<Class<?>, Class<?>> binders, Object layout, boolean flag, int mask, Object marker) {
        if ((mask & 1) == 0 && binders != null) {
            customViewBinders.putAll(binders);
        }
    }

    /** Has the preview use custom in place of base; returns this for chaining. */
    public ViewBinderOption bindCustomView(Class<?> base, Class<?> custom) {
        customViewBinders.put(base, custom);
        return this;
    }

    public void writeToBundle(Bundle bundle) {
        bundle.putSerializable(KEY, this);
    }
}
