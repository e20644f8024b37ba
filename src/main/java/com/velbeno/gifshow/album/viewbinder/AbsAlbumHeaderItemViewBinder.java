/*
 * Item binder for a header row with a title and a container view group. The title has a setter,
 * while containerView has only a getter, so it is assigned through the public field.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsAlbumHeaderItemViewBinder extends AbsAlbumItemViewBinder {

    @Nullable
    public ViewGroup containerView;

    @Nullable
    public TextView titleView;

    @Nullable
    public final ViewGroup getContainerView() {
        return this.containerView;
    }

    @Nullable
    public final TextView getTitleView() {
        return this.titleView;
    }

    public final void setTitleView(@Nullable TextView textView) {
        this.titleView = textView;
    }

    public AbsAlbumHeaderItemViewBinder(@NotNull Fragment fragment, int viewType) {
        super(fragment, viewType);
    }
}
