package com.feature.post.bridge.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.album.viewbinder.DefaultAlbumFragmentViewBinder;

/** The album page's view binder for paid-class uploads: the default picker page. */
public class PayClassAlbumCustomVB extends DefaultAlbumFragmentViewBinder {
    public PayClassAlbumCustomVB(@NonNull Fragment fragment) {
        super(fragment);
    }
}
