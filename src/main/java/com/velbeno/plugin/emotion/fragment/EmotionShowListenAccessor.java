/*
 * An accessor registered under the name EMOTION_SHOW_LISTEN. It reads and replaces its
 * PresenterContext's emotionPanelVisibleSubject, so every user of that key shares the same
 * subject.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

public class EmotionShowListenAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionShowListenAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.holder.emotionPanelVisibleSubject;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        // The value is cast to PublishSubject, so any other type throws ClassCastException.
        this.holder.emotionPanelVisibleSubject = (PublishSubject) value;
    }
}
