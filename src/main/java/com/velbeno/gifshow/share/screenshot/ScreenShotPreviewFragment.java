package com.velbeno.gifshow.share.screenshot;

import androidx.fragment.app.DialogFragment;

import com.velbeno.gifshow.image.KwaiImageView;

/**
 * Full-size preview of a screenshot before it is shared; previewImage shows the saved file.
 */
public class ScreenShotPreviewFragment extends DialogFragment {
    public KwaiImageView previewImage;
}
