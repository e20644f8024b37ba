/*
 * An accessor registered under the name floateditor. It reads and replaces the fragment field of
 * its PresenterContext, giving presenters the shared EmotionFloatEditorFragment.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class FloatEditorFragmentAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public FloatEditorFragmentAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.holder.fragment;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        // A value that is not an EmotionFloatEditorFragment throws ClassCastException here.
        this.holder.fragment = (EmotionFloatEditorFragment) value;
    }
}
