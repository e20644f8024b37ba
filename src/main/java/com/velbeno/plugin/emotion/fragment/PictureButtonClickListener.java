package com.velbeno.plugin.emotion.fragment;

import android.content.Intent;
import android.view.View;

import com.velbeno.gifshow.widget.OnViewClickListener;

/** Opens the system picture picker; the emotion panel is closed first. */
public final class PictureButtonClickListener extends OnViewClickListener {
    public static final int REQUEST_PICK_PICTURE = 1001;
    public final EmotionFloatEditorFragment fragment;
    public final boolean closePanel;

    public PictureButtonClickListener(EmotionFloatEditorFragment fragment, boolean closePanel) {
        this.fragment = fragment;
        this.closePanel = closePanel;
    }

    @Override
    public void doClick(View view) {
        if (closePanel && fragment.isEmotionPanelShown()) {
            fragment.setEmotionPanelState(false);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_PICTURE);
    }
}
