/*
 * Finishes an activity and picks its exit animation. Without the finish flag, or without animation
 * params, it suppresses animation with 0, 0. Otherwise the params' height becomes the enter
 * animation and their width the exit animation.
 */
package page.transition;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import app.share3.Size;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityTransitionHandler implements PageTransition<Activity> {

    @Override
    public void applyTransition(boolean finish, @NotNull Activity nativePage, @Nullable Size animParams) {
        Intrinsics.checkNotNullParameter(nativePage, "nativePage");
        // The activity is finished before the transition override, as overridePendingTransition
        // expects.
        nativePage.finish();
        if (!finish) {
            nativePage.overridePendingTransition(0,0);
        }else {
            if (animParams == null) {
                nativePage.overridePendingTransition(0, 0);
            } else {
                nativePage.overridePendingTransition(animParams.getHeight(), animParams.getWidth());
            }
        }
    }
}
