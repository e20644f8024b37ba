/*
 * Gives every view the empty string as both its primary and secondary text, without inspecting the
 * view.
 */
package app.solnetec;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.callback13.ViewTextProvider;

public final class EmptyViewTagProvider implements ViewTextProvider {
    @Override
    @NotNull
    public String getPrimaryText(@NotNull View view) {
        return "";
    }

    @Override
    @NotNull
    public String getSecondaryText(@NotNull View view) {
        return "";
    }
}
