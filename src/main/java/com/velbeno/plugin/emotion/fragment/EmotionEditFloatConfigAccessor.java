/*
 * An accessor registered under the name emotion_edit_float_config. It reads and replaces the
 * styleConfig field of its PresenterContext, so every user of that key sees the same
 * EmotionFloatEditorConfig.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class EmotionEditFloatConfigAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionEditFloatConfigAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.holder.styleConfig;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        // A value that is not an EmotionFloatEditorConfig throws ClassCastException here.
        this.holder.styleConfig = (EmotionFloatEditorConfig) value;
    }
}
