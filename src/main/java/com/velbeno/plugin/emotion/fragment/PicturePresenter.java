package com.velbeno.plugin.emotion.fragment;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** Handles the picture the user attaches in the float editor. */
public class PicturePresenter extends PresenterV2 {
    public EmotionFloatEditorFragment fragment;

    @Override
    protected void doInject() {
        fragment = inject("floateditor");
    }
}
