/*
 * Receives the parsed photo reward setting config and stores its settings block as JSON in
 * AppPrefs under the key photoRewardSetting. It hands RewardSettingProvider to the base listener.
 */
package app.reward2;

import android.content.SharedPreferences;

import com.kwai.framework.config.BaseConfigListener;
import com.kwai.robust.PatchProxy;

import prefs.EditorCommitter;

import prefs.AppPrefs;

import rewardmodel.PhotoRewardSettingResponse;

import json.JsonUtil;

public class RewardSettingConfig extends BaseConfigListener {
    public RewardSettingConfig() {
        super(RewardSettingProvider.INSTANCE);
    }

    @Override
    public void onConfigParsed(Object obj) throws Exception {
        // The cast runs before the PatchProxy check, so an argument of another type throws
        // ClassCastException even when a patch would otherwise handle the call.
        PhotoRewardSettingResponse response = (PhotoRewardSettingResponse) obj;
        if (PatchProxy.applyVoidOneRefs(response, this, RewardSettingConfig.class, "2")) {
            return;
        }
        SharedPreferences.Editor editor = AppPrefs.preferences.edit();
        editor.putString("photoRewardSetting", JsonUtil.toJson(response.mPhotoRewardSettingConfig));
        EditorCommitter.commit(editor);
    }
}
