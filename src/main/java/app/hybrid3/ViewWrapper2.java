/*
 * Exposes an optional View and accepts data to bind as a non-null varargs array.
 */
package app.hybrid3;

import android.view.View;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ViewWrapper2 {
    @Nullable
    View getView();

    void setData(@NotNull Object... data);
}
