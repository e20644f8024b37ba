package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/** Exposes PresenterContext.sendSubject under "EMOTION_EDITOR_PREPARE_COMPLETE_EVENT". */
public class EmotionEditorPrepareCompleteEventAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionEditorPrepareCompleteEventAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.sendSubject;
    }

    @Override
    public void set(Object value) {
        this.holder.sendSubject = (PublishSubject) value;
    }
}
