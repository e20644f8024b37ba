/*
 * Adds nothing to the base item binder; it only passes the fragment and view type up to it.
 */
package com.velbeno.gifshow.album.viewbinder;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public abstract class AbsAlbumDividerItemViewBinder extends AbsAlbumItemViewBinder {
    public AbsAlbumDividerItemViewBinder(@NotNull Fragment fragment, int viewType) {
        super(fragment, viewType);
    }
}
