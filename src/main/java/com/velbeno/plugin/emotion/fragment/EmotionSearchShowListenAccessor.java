/*
 * An accessor registered under the name EMOTION_SEARCH_SHOW_LISTEN. It reads and replaces its
 * PresenterContext's keyboardVisibleSubject, so publishers and subscribers using that key share
 * the same subject.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

public class EmotionSearchShowListenAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionSearchShowListenAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.holder.keyboardVisibleSubject;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        // The value is cast to PublishSubject, so any other type throws ClassCastException.
        this.holder.keyboardVisibleSubject = (PublishSubject) value;
    }
}
