package com.velbeno.gifshow.album.preview;

import androidx.fragment.app.Fragment;

/**
 * The album's media preview page.
 */
public class MediaPreviewFragment extends Fragment {
}
