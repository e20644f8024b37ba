package com.kwai.framework.ui.popupmanager;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;

import app.guidance.GsonSupplier;
import json.JsonUtil;
import popup.manager.PopupConfig;
import popup.manager.PopupPrefs;
import prefs.EditorCommitter;

/**
 * Stores the popup lists of the startup config where PopupConfigInitModule loads them from.
 */
public class PopupManagerConfigConsumer extends BaseConfigListener<PopupConfig> {

    public PopupManagerConfigConsumer() {
        super(GsonSupplier.instance);
    }

    @Override
    public void save(PopupConfig config) {
        SharedPreferences.Editor edit = PopupPrefs.preferences.edit();
        edit.putString("DialogConfig", JsonUtil.toJson(config.mDialogConfig));
        edit.putString("BubbleConfig", JsonUtil.toJson(config.mBubbleConfig));
        EditorCommitter.commit(edit);
    }
}
