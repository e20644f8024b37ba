/*
 * Listens for emotion editor startup config updates and copies four of their values into the
 * EmotionPrefs SharedPreferences, so they can be read without the config object. The base listener
 * is given EmotionConfigSupplier.INSTANCE, which supplies the shared Gson. Each update rewrites
 * all four keys and replaces the stored values.
 */
package com.velbeno.plugin.emotion.config;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import app.emotion.prefs.EmotionPrefs;
import emotionstartup.EmotionEditorStartupCommonPojo;
import json.JsonUtil;
import prefs.EditorCommitter;

public class EmotionConfigPreferenceSaver extends BaseConfigListener<EmotionEditorStartupCommonPojo> {
    public EmotionConfigPreferenceSaver() {
        super(EmotionConfigSupplier.INSTANCE);
    }

    @Override // com.kwai.framework.config.BaseConfigListener
    public void onConfigUpdate(EmotionEditorStartupCommonPojo config) throws Exception {
        EmotionEditorStartupCommonPojo emotionEditorStartupCommonPojo = config;
        // When the PatchProxy hook returns true, nothing from this update is stored.
        if (!PatchProxy.applyVoidOneRefs(emotionEditorStartupCommonPojo, this, EmotionConfigPreferenceSaver.class, "2")) {
            SharedPreferences.Editor editor = EmotionPrefs.prefs.edit();
            editor.putInt("EmotionQuickSendAbtest", emotionEditorStartupCommonPojo.mEmotionQuickSendAbtest);
            // SharedPreferences has no list type, so the quick-send text list is stored as a JSON
            // string.
            editor.putString("EmotionQuickSendText", JsonUtil.toJson(emotionEditorStartupCommonPojo.mEmotionQuickSendText));
            // Both search flags are stored under keys prefixed by JsonUtil.getKeyPrefix("user"),
            // unlike the two quick-send keys.
            editor.putBoolean(JsonUtil.getKeyPrefix("user") + "enableSearchEmotion", emotionEditorStartupCommonPojo.mEnableSearchEmotion);
            editor.putBoolean(JsonUtil.getKeyPrefix("user") + "enableSearchTopEmotion", emotionEditorStartupCommonPojo.mEnableSearchTopEmotion);
            // All four puts are applied together as one edit.
            EditorCommitter.apply(editor);
        }
    }
}
