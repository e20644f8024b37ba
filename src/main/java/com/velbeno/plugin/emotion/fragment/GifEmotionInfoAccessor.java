/*
 * An accessor registered under the name mGifEmotionInfo. It reads and replaces its
 * PresenterContext's emotionInfoCallback, a ValueTransformer.Callback shared by every user of that
 * key.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import app.base2.ValueTransformer;

public class GifEmotionInfoAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public GifEmotionInfoAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.holder.emotionInfoCallback;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        // A value of any other type throws ClassCastException here.
        this.holder.emotionInfoCallback = (ValueTransformer.Callback) value;
    }
}
