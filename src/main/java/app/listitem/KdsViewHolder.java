/*
 * A RecyclerView holder that keeps a cell's render state beside the wrapper view it is built on.
 * That state is the shadow node, the sticky, footer and loading flags, the position and the span
 * count, plus the inner root view when it has the right type.
 */
package app.listitem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.viewops.NsrShadowNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class KdsViewHolder extends RecyclerView.ViewHolder {


    /**
     * Null when the view passed to the constructor is null or is not a ListItemRootView, so
     * callers must check it.
     */
    @Nullable
    public ListItemRootView cellView;


    @Nullable
    public NsrShadowNode<?> cell;

    public boolean sticky;

    public boolean loading;

    public boolean footer;

    /**
     * Written only by the constructor in this class.
     */
    public int position;

    public int spanCount;

    @Nullable
    public final NsrShadowNode<?> getCell() {
        return this.cell;
    }

    public final void setSticky(boolean sticky) {
        this.sticky = sticky;
    }
    @Nullable
    public final ListItemRootView getCellView() {
        return this.cellView;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public final void setShadow(@Nullable NsrShadowNode<?> cell) {
        this.cell = cell;
    }

    public final void setIsLoading(boolean loading) {
        this.loading = loading;
    }

    public final boolean isFooter() {
        return this.footer;
    }

    public final void setFooter(boolean footer) {
        this.footer = footer;
    }

    /**
     * itemView goes to RecyclerView.ViewHolder and must be non-null. cellView is kept separately
     * and may be a different view.
     */
    public KdsViewHolder(@Nullable View cellView, @NotNull ListItemWrapperView itemView, boolean sticky, int spanCount, @Nullable NsrShadowNode<?> cell, boolean footer, int position, boolean loading) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        this.sticky = sticky;
        this.spanCount = spanCount;
        this.cell = cell;
        this.footer = footer;
        this.position = position;
        this.loading = loading;
        this.cellView = cellView instanceof ListItemRootView ? (ListItemRootView) cellView : null;
    }
}
