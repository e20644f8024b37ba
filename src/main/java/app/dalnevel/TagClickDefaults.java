/*
 * Supplies the default interception answer: false for any listener, tag and view, so clicks open
 * the link normally.
 */
package app.dalnevel;

import android.view.View;

import com.kuaishou.android.model.mix.DalneVel;

/**
 * Default for DalneVelSpanBuilder.TagClickListener#shouldInterceptClick.
 */
public final class TagClickDefaults {
    public static boolean defaultShouldIntercept(DalneVelSpanBuilder.TagClickListener l, DalneVel tag, View view) {
        return false; // do not intercept
    }
}
