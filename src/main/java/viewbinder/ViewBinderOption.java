package viewbinder;

import android.os.Bundle;

import java.io.Serializable;

/**
 * The view binders the album preview uses; it travels to the preview screen inside its arguments.
 */
public class ViewBinderOption implements Serializable {
    public static final String KEY = "album_view_binder_option";

    public void writeToBundle(Bundle bundle) {
        bundle.putSerializable(KEY, this);
    }
}
