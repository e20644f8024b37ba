package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/** Exposes PresenterContext.textChangedSubject under "EMOTION_EDITOR_TEXT_CHANGED". */
public class EmotionEditorTextChangedAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionEditorTextChangedAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.textChangedSubject;
    }

    @Override
    public void set(Object value) {
        this.holder.textChangedSubject = (PublishSubject) value;
    }
}
