package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

/** Exposes PresenterContext.isStyleDefault under "use_colorful_bg". */
public class UseColorfulBgAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public UseColorfulBgAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.isStyleDefault;
    }

    @Override
    public void set(Object value) {
        this.holder.isStyleDefault = (Boolean) value;
    }
}
