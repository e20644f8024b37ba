/*
 * Item binder that adds one optional text view for a footer. That view has a setter but no getter,
 * so it is read through the public field.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbsAlbumFooterItemViewBinder extends AbsAlbumItemViewBinder {

    @Nullable
    public TextView footerTextView;

    public final void setFooterTextView(@Nullable TextView textView) {
        this.footerTextView = textView;
    }

    public AbsAlbumFooterItemViewBinder(@NotNull Fragment fragment, int viewType) {
        super(fragment, viewType);
    }
}
