package com.velbeno.gifshow.album;

import media.MediaItem;

/**
 * The album picker's main fragment as its helpers see it, with the listener and config types they
 * hand around.
 */
public interface IAlbumMainFragment {

    interface SelectListener {
        void onItemUnselected(MediaItem item);
    }

    interface AlbumListListener {
        void onAlbumListShow();
    }

    interface MediaCollection {
    }

    interface MainFragmentListener {
    }

    interface IPreviewIntentConfig {

        LaunchType getType();

        enum LaunchType {
            FRAGMENT,
            ACTIVITY
        }
    }
}
