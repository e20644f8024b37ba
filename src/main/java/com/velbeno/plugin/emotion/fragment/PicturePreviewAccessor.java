package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import app.base2.ValueTransformer;

/** Exposes PresenterContext.emotionListCallback under "PICTURE_PREVIEW". */
public class PicturePreviewAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public PicturePreviewAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.emotionListCallback;
    }

    @Override
    public void set(Object value) {
        this.holder.emotionListCallback = (ValueTransformer.Callback) value;
    }
}
