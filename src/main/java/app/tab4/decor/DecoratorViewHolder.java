package app.tab4.decor;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * One view a decorator adds around a container's pager, above it or below it.
 */
public class DecoratorViewHolder {

    @NotNull
    public final View view;

    public final boolean above;

    public DecoratorViewHolder(@NotNull View view, boolean above) {
        this.view = view;
        this.above = above;
    }

    public void onSetUp() {
    }

    public void onClean() {
    }
}
