package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

/** Exposes PresenterContext.editorOptions under "args". */
public class ArgsAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public ArgsAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.editorOptions;
    }

    @Override
    public void set(Object value) {
        this.holder.editorOptions = (BaseEditorFragment.Options) value;
    }
}
