package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.List;

/** Exposes PresenterContext.stickerInfoList under "emoji_data". */
public class EmojiDataAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmojiDataAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.stickerInfoList;
    }

    @Override
    public void set(Object value) {
        this.holder.stickerInfoList = (List) value;
    }
}
