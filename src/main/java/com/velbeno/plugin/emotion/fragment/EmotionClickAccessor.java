/*
 * An accessor that EmotionFloatEditorListenerRegistrar registers under the name EMOTION_CLICK. It
 * reads and replaces the stickerPanelSubject field of the PresenterContext it was built with, so
 * every user of that name shares one field.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

public class EmotionClickAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionClickAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public Object get() {
        return this.holder.stickerPanelSubject;
    }

    @Override // com.smile.gifshow.annotation.provider.v2.Accessor
    public void set(Object value) {
        // The value is cast to PublishSubject, so any other type throws ClassCastException.
        this.holder.stickerPanelSubject = (PublishSubject) value;
    }
}
