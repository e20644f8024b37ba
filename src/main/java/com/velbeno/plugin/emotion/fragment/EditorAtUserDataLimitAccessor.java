package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.Set;

/** Exposes PresenterContext.selectedUsers under "EDITOR_AT_USER_DATA_LIMIT". */
public class EditorAtUserDataLimitAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EditorAtUserDataLimitAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.selectedUsers;
    }

    @Override
    public void set(Object value) {
        this.holder.selectedUsers = (Set) value;
    }
}
