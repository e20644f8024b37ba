/*
 * Accepts any page object and passes it to ActivityTransitionHandler only when it is an Activity.
 * Any other non-null object is ignored, and a null one fails the Kotlin null check.
 */
package page.transition;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import app.share3.Size;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObjectTransitionDispatcher implements PageTransition<Object> {

    public final ActivityTransitionHandler activityTransition = new ActivityTransitionHandler();

    @Override
    public void applyTransition(boolean finish, @NotNull Object nativePage, @Nullable Size animParams) {
        Intrinsics.checkNotNullParameter(nativePage, "nativePage");
        if (nativePage instanceof Activity) {
            activityTransition.applyTransition(finish, (Activity) nativePage, animParams);
        }
    }
}
