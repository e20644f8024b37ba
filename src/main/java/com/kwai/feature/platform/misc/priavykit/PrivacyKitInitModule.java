package com.kwai.feature.platform.misc.priavykit;

import android.content.SharedPreferences;

import com.kwai.framework.init.BaseInitModule;

import json.JsonUtil;
import prefs.EditorCommitter;
import privacy.PrivacyHookProvider;
import privacy.PrivacyPreferenceProvider;
import privacy.config.PrivacyConfiguration;
import privacymanager.PrivacyManager;

/**
 * Init module of the privacy kit: installs the privacy configuration (hook records, and a context on the kit's preferences).
 */
public class PrivacyKitInitModule extends BaseInitModule {
    public static final SharedPreferences preferences = JsonUtil.getPreferences("privacy_kit");

    @Override
    public void init() {
        reload();
    }

    public void reload() {
        PrivacyManager.configuration = new PrivacyConfiguration(null, null, new PrivacyHookProvider(), new PrivacyPreferenceProvider());
    }

    public void reset() {
        PrivacyManager.configuration = null;
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        EditorCommitter.commit(editor);
    }
}
