package com.velbeno.gifshow.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import album.DisplayOptions;
import album.ItemProvider;
import album.PreviewFragmentProvider;
import media.MediaItem;
import viewbinder.ViewBinderOption;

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

        /** The preview page for these arguments. */
        PreviewFragmentProvider buildPreviewFragment(Bundle bundle);

        /** The preview page for these arguments, its items taken from itemProvider. */
        PreviewFragmentProvider createPreviewFragment(Bundle bundle, ItemProvider itemProvider);

        /** The intent that opens the preview as an activity. */
        Intent createPreviewIntent(Activity activity, String title, int index, String tag, int count, int source,
                DisplayOptions options, ViewBinderOption viewBinderOption, List items, List bannerList);

        enum LaunchType {
            FRAGMENT,
            ACTIVITY
        }
    }
}
