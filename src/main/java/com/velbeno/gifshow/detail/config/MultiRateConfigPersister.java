/*
 * Persists the multi-rate part of the player startup config. When a new config arrives, its
 * mMultiRateConfig is turned into JSON and committed to ConfigStore's SharedPreferences under the
 * key MultiRateConfig.
 */
package com.velbeno.gifshow.detail.config;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import configstore.ConfigStore;

import json.JsonUtil;

import playerconfig.QPhotoPlayerStartupCommonPojo;

import prefs.EditorCommitter;

public class MultiRateConfigPersister extends BaseConfigListener<QPhotoPlayerStartupCommonPojo> {


    public MultiRateConfigPersister() {
        // Gives the listener its Gson instance through the ConfigSupplier singleton.
        super(ConfigSupplier.INSTANCE);
    }


    @Override
    public void onConfigUpdated(QPhotoPlayerStartupCommonPojo data) throws Exception {
        if (PatchProxy.applyVoidOneRefs(data, this, MultiRateConfigPersister.class, "2")) {
            return;
        }

        SharedPreferences.Editor edit =
                ConfigStore.sharedPreferences.edit();
        edit.putString("MultiRateConfig", JsonUtil.toJson(data.mMultiRateConfig));
        EditorCommitter.commit(edit);
    }
}
