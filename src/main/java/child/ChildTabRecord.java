package child;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

import app.lazy.TabChild;

/**
 * A page fragment of a tab container, with the tab node it shows.
 */
public final class ChildTabRecord {

    @NotNull
    public final Fragment fragment;

    @NotNull
    public final TabChild tabChild;

    public ChildTabRecord(@NotNull Fragment fragment, @NotNull TabChild tabChild) {
        this.fragment = fragment;
        this.tabChild = tabChild;
    }

    @NotNull
    public TabChild getTabChild() {
        return tabChild;
    }
}
