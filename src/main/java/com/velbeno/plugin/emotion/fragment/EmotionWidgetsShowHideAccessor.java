package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/** Exposes PresenterContext.atPanelOpenSubject under "EMOTION_WIDGETS_SHOW_HIDE". */
public class EmotionWidgetsShowHideAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionWidgetsShowHideAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.atPanelOpenSubject;
    }

    @Override
    public void set(Object value) {
        this.holder.atPanelOpenSubject = (PublishSubject) value;
    }
}
