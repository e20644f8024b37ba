/*
 * Interface that supplies the current Activity, which may be null.
 */
package app.callback13;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

public interface ActivityProvider {

    /**
     * @return activity.
     */
    @Nullable
    Activity getActivity();
}
