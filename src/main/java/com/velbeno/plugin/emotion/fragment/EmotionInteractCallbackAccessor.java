/*
 * An accessor registered under the name EMOTION_INTERACT_CALLBACK. It reads and replaces the
 * externalHelper field of its PresenterContext, an EmotionSource shared by every user of that key.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import app.emoji.EmotionSource;

public class EmotionInteractCallbackAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionInteractCallbackAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.holder.externalHelper;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        // A value that is not an EmotionSource throws ClassCastException here.
        this.holder.externalHelper = (EmotionSource) value;
    }
}
