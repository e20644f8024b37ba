/*
 * View holder that keeps per-item layout facts (position, height, sticky and full-span flags) next
 * to the bound view. The separate rootView argument is kept only when it is a ListItemRootView, so
 * itemRoot can be null and callers must check it.
 */
package app.bridge2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KdsViewHolder extends RecyclerView.ViewHolder {

    public final int getItemPosition() {
        return position;
    }

    public int position;

    @Nullable
    public final ListItemRootView getItemRoot() {
        return itemRoot;
    }

    @Nullable
    public ListItemRootView itemRoot;

    public final int getHeight() {
        return height;
    }

    public int height;
    public boolean sticky;
    public boolean fullSpan;

    /**
     * itemView becomes the holder's own view. rootView is only inspected to fill itemRoot.
     */
    public KdsViewHolder(@NotNull View rootView, @NotNull View itemView, int position, boolean sticky, boolean fullSpan, int height) {
        super(itemView);
        this.position = position;
        this.sticky = sticky;
        this.fullSpan = fullSpan;
        this.height = height;
        ListItemRootView root;
        if (rootView instanceof ListItemRootView) {
            root = (ListItemRootView) rootView;
        } else {
            root = null;
        }

        this.itemRoot = root;
    }
}
