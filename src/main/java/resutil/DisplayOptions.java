package resutil;

import android.view.View;

import androidx.core.content.ContextCompat;

/** Reads resources through a view's context, so they follow that context's theme. */
public final class DisplayOptions {
    private DisplayOptions() {
    }

    public static int getColor(View view, int colorResId) {
        return ContextCompat.getColor(view.getContext(), colorResId);
    }
}
