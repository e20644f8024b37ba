/*
 * Base for the camera-capture cell of the album list. It adds an optional takePhotoView and
 * overrides initItemView to size the item view instead of delegating.
 */
package com.velbeno.gifshow.album.viewbinder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc 本地选择，多类型中相机拍摄的ViewBinder父类
 */
public abstract class AbsAlbumTakePhotoItemViewBinder extends AbsAlbumItemViewBinder {
    @Nullable
    public View takePhotoView;

    public final void setTakePhotoView(@Nullable View view) {
        this.takePhotoView = view;
    }

    public AbsAlbumTakePhotoItemViewBinder(@NotNull Fragment fragment, int viewType) {
        super(fragment, viewType);
    }

    @Override
    public void initItemView(final View itemView, int spanSize) {
        if (PatchProxy.applyVoidObjectInt(AbsAlbumTakePhotoItemViewBinder.class, "1", this, itemView, spanSize)) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // A missing LayoutParams gets a new one; existing params are edited in place, so their
        // object and subclass type are kept. The int argument becomes the height in pixels: 240
        // gives a full-width, 240-pixel-tall cell.
        if (itemView.getLayoutParams() == null) {
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spanSize));
        } else {
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.getLayoutParams().height = spanSize;
        }
    }
}
