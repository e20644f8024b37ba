package com.velbeno.gifshow.albumwrapper;

import com.velbeno.gifshow.album.preview.MediaPreviewFragment;

import album.PreviewFragmentProvider;

/**
 * The app's album preview page: the album's media preview fragment, which provides itself as the
 * preview fragment.
 */
public class AlbumPreviewFragment extends MediaPreviewFragment implements PreviewFragmentProvider {
    @Override
    public MediaPreviewFragment getPreviewFragment() {
        return this;
    }
}
