/*
 * Contract for a page that reports its active and paused state, receives errors, and manages
 * EnabledCheck listeners.
 */
package page.lifecycle;

import androidx.annotation.NonNull;

public interface PageListener {

    void addListener(@NonNull EnabledCheck listener);

    boolean isActive();

    boolean isPaused();

    void onError(Throwable cause, boolean mayContinue);

    void removeListener(@NonNull EnabledCheck listener);
}
