package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import app.base2.ValueTransformer;

/** Exposes PresenterContext.selectionCallback under "PICTURE_DELETE". */
public class PictureDeleteAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public PictureDeleteAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.selectionCallback;
    }

    @Override
    public void set(Object value) {
        this.holder.selectionCallback = (ValueTransformer.Callback) value;
    }
}
