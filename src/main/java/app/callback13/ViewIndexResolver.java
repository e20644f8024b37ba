package app.callback13;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a non-null view to an integer index.
 */
public interface ViewIndexResolver {

    /**
     * @param view View
     * @return index
     */
    int getIndex(@NotNull View view);
}
