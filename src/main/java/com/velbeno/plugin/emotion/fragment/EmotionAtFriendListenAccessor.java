package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/** Exposes PresenterContext.resumeSubject under "EMOTION_AT_FRIEND_LISTEN". */
public class EmotionAtFriendListenAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmotionAtFriendListenAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.resumeSubject;
    }

    @Override
    public void set(Object value) {
        this.holder.resumeSubject = (PublishSubject) value;
    }
}
