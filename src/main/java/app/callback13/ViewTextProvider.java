package app.callback13;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Both getters must return non-null text for any non-null view.
 */
public interface ViewTextProvider {

    /**
     * @param view View
     * @return String
     */
    @NotNull
    String getPrimaryText(@NotNull View view);

    /**
     * @param view View
     * @return String
     */
    @NotNull
    String getSecondaryText(@NotNull View view);
}
