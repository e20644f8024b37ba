package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import emotioneditor.EmojiLogger;

/** Exposes PresenterContext.emojiLogger by class. */
public class EmojiLoggerAccessor extends Accessor {
    public final EmotionFloatEditorFragment.PresenterContext holder;
    public final EmotionFloatEditorListenerRegistrar provider;

    public EmojiLoggerAccessor(EmotionFloatEditorListenerRegistrar emotionFloatEditorListenerRegistrar, EmotionFloatEditorFragment.PresenterContext presenterContext) {
        this.provider = emotionFloatEditorListenerRegistrar;
        this.holder = presenterContext;
    }

    @Override
    public Object get() {
        return this.holder.emojiLogger;
    }

    @Override
    public void set(Object value) {
        this.holder.emojiLogger = (EmojiLogger) value;
    }
}
