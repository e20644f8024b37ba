/*
 * Reacts to BifrostConfig updates, parsed with the Gson that StartupConfigProvider supplies. Each
 * update saves the activity entries as JSON under the ActivityEntries preference key, then asks
 * the BifrostActivityManager from ServiceLocator to refresh.
 */
package com.kwai.component.bifrost.startup;

import android.content.SharedPreferences;

import bifrostdata.BifrostActivityManager;
import bifrostdata.BifrostPreferences;

import app.config12.BifrostConfig;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import json.JsonUtil;

import prefs.EditorCommitter;

import plugin3.ServiceLocator;

public class ActivityEntriesConfig extends BaseConfigListener<BifrostConfig> {

    public ActivityEntriesConfig() {
        super(StartupConfigProvider.INSTANCE);
    }

    @Override
    public void onConfigUpdated(BifrostConfig objInstance) throws Exception {
        BifrostConfig bifrostConfig = objInstance;
        // When the PatchProxy intercept handles the call, nothing is stored and no refresh
        // happens.
        if (PatchProxy.applyVoidOneRefs(bifrostConfig, this, ActivityEntriesConfig.class, "2")) {
            return;
        }
        SharedPreferences.Editor edit = BifrostPreferences.preferences.edit();
        edit.putString("ActivityEntries", JsonUtil.toJson(bifrostConfig.mActivityEntries));
        // The preference write is handed to EditorCommitter before refresh is called on the
        // manager.
        EditorCommitter.apply(edit);
        ((BifrostActivityManager) ServiceLocator.get(-1568263472)).refresh();
    }
}
