package com.velbeno.gifshow.base.fragment;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import event.PreviewEvent;

/**
 * A binder of the album preview screen: besides the view lifecycle it binds the preview's root
 * view and may take events of the preview before the screen handles them.
 */
public interface IPreviewViewBinder extends IAlbumViewBinder {

    void bindView(@NotNull View rootView);

    boolean interceptEvent(@Nullable PreviewEvent previewEvent);
}
