package com.velbeno.gifshow.album.selected;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Shows and hides the view of the selected items' strip.
 */
public class AlbumSelectedController {
    @Nullable
    public View view;

    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
