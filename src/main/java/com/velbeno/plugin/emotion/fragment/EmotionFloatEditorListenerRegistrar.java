/*
 * Registers a set of accessors for one EmotionFloatEditorFragment.PresenterContext, most under
 * string names and a few under classes, so presenters can look up shared subjects, callbacks,
 * config and the fragment by key. Each accessor holds this registrar and the context, and reads or
 * writes one of the context's fields. A value set through a key is therefore seen by every other
 * user of that key. createRegistry and init pass this factory to ProviderFactoryHelper.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

import emotioneditor.EmojiLogger;
import provider.ProviderFactory;
import provider.ProviderFactoryHelper;

public final class EmotionFloatEditorListenerRegistrar implements ProviderFactory {
    @Override // provider.ProviderFactory
    public void register(AccessorRegistry registry, Object target) {
        // target must be a PresenterContext; any other type throws ClassCastException before any
        // entry is added.
        EmotionFloatEditorFragment.PresenterContext presenterContext = (EmotionFloatEditorFragment.PresenterContext) target;
        registry.putByName("EMOTION_AT_FRIEND_LISTEN", new EmotionAtFriendListenAccessor(this, presenterContext));
        registry.putByName("args", new ArgsAccessor(this, presenterContext));
        registry.putByName("AT_FLOAT_PANEL_SHOW_HIDE", new AtFloatPanelShowHideAccessor(this, presenterContext));
        registry.putByName("EDITOR_AT_USER_DATA_LIMIT", new EditorAtUserDataLimitAccessor(this, presenterContext));
        registry.putByName("EDITOR_CLICK", new EditorClickAccessor(this, presenterContext));
        registry.putByName("EMOTION_DELETE_AT_USER_LISTENER", new EmotionDeleteAtUserListenerAccessor(this, presenterContext));
        registry.putByName("EMOTION_EDITOR_TEXT_CHANGED", new EmotionEditorTextChangedAccessor(this, presenterContext));
        registry.putByName("emoji_data", new EmojiDataAccessor(this, presenterContext));
        registry.putByName("EMOTION_CLICK", new EmotionClickAccessor(this, presenterContext));
        registry.putByName("EMOTION_INTERACT_CALLBACK", new EmotionInteractCallbackAccessor(this, presenterContext));
        registry.putByName("emotion_edit_float_config", new EmotionEditFloatConfigAccessor(this, presenterContext));
        registry.putByName("EMOTION_SEARCH_SHOW_LISTEN", new EmotionSearchShowListenAccessor(this, presenterContext));
        registry.putByName("EMOTION_SHOW_LISTEN", new EmotionShowListenAccessor(this, presenterContext));
        registry.putByName("floateditor", new FloatEditorFragmentAccessor(this, presenterContext));
        registry.putByName("mGifEmotionInfo", new GifEmotionInfoAccessor(this, presenterContext));
        registry.putByName("GIF_EMOTION_SHOW_HIDE", new GifEmotionShowHideAccessor(this, presenterContext));
        registry.putByName("manualopen", new ManualOpenAccessor(this, presenterContext));
        registry.putByName("use_colorful_bg", new UseColorfulBgAccessor(this, presenterContext));
        // EmojiLogger is registered under its class rather than under a name.
        registry.putByClass(EmojiLogger.class, new EmojiLoggerAccessor(this, presenterContext));
        registry.putByName("EMOTION_EDITOR_PREPARE_COMPLETE_EVENT", new EmotionEditorPrepareCompleteEventAccessor(this, presenterContext));
        registry.putByName("EMOTION_FLOAT_PANEL_SHOW_HIDE", new EmotionFloatPanelShowHideAccessor(this, presenterContext));
        registry.putByName("PICTURE_DELETE", new PictureDeleteAccessor(this, presenterContext));
        registry.putByName("PICTURE_PREVIEW", new PicturePreviewAccessor(this, presenterContext));
        registry.putByName("PICTURE_ID", new PictureIdAccessor(this, presenterContext));
        registry.putByName("PICTURE_DELETE_ACTION", new PictureDeleteActionAccessor(this, presenterContext));
        registry.putByName("EMOTION_WIDGETS_SHOW_HIDE", new EmotionWidgetsShowHideAccessor(this, presenterContext));
        // If registering the context under its own class throws IllegalArgumentException, the
        // exception is ignored. register still returns normally, and every earlier entry is
        // already in place.
        try {
            registry.putByClass(EmotionFloatEditorFragment.PresenterContext.class, new PresenterContextAccessor(this, presenterContext));
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override // provider.ProviderFactory
    public AccessorRegistry createRegistry(Object target) {
        // Creating the registry is handed to ProviderFactoryHelper, together with this factory and
        // the target.
        return ProviderFactoryHelper.createRegistry(this, target);
    }

    @Override // provider.ProviderFactory
    public ProviderFactory init() {
        // Initialisation is also handed to ProviderFactoryHelper, which returns the factory to
        // use.
        return ProviderFactoryHelper.init(this);
    }
}
