package com.velbeno.gifshow.share.screenshot;

import androidx.fragment.app.DialogFragment;

import com.velbeno.gifshow.image.KwaiImageView;

/**
 * Sheet that saves a screenshot to the album; previewImage shows the saved file.
 */
public class ScreenShotSaveFragment extends DialogFragment {
    public KwaiImageView previewImage;
}
