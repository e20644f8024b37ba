package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/** Exposes PresenterContext.clickPreviewSubject under "EDITOR_CLICK". */
public class EditorClickAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EditorClickAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.clickPreviewSubject;
    }

    @Override
    public void set(Object value) {
        this.holder.clickPreviewSubject = (PublishSubject) value;
    }
}
