package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/** Exposes PresenterContext.keyboardStateSubject under "EMOTION_FLOAT_PANEL_SHOW_HIDE". */
public class EmotionFloatPanelShowHideAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionFloatPanelShowHideAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.keyboardStateSubject;
    }

    @Override
    public void set(Object value) {
        this.holder.keyboardStateSubject = (PublishSubject) value;
    }
}
