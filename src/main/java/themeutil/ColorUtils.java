package themeutil;

import android.view.LayoutInflater;

/**
 * Gives a fragment its own inflater on the same context, so factories and filters that its views
 * set on the inflater stay with that fragment.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static LayoutInflater wrapInflater(LayoutInflater inflater) {
        return inflater.cloneInContext(inflater.getContext());
    }
}
