/*
 * Callback that binds a View, which may be null, so implementations must accept null.
 */
package app.jalratra;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ViewBinder {

    void bind(@Nullable View view);
}
