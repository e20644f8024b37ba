package com.velbeno.gifshow.comment.image;

import androidx.fragment.app.Fragment;

import app.navigation.FragmentHostActivity;

/**
 * Full-screen preview of comment images. The images and the page to open come as
 * ImageDetailParams in the intent extras (see ImageDetailParams.writeToBundle).
 */
public class ImageDetailActivity extends FragmentHostActivity {
    /** The page a preview opens on when the caller names none. */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public Fragment createContentFragment() {
        ImageDetailFragment fragment = new ImageDetailFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }
}
