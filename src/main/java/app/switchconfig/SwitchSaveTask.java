/*
 * Persists a switch payload. It always writes the split-config settings and the version to
 * SwitchConfigPrefs. Then, only when the payload was requested for the current user, it feeds the
 * switches into SwitchConfigManager at LOW priority. A non-empty encoded string form wins over the
 * JSON form.
 */
package app.switchconfig;

import android.content.SharedPreferences;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.sdk.switchconfig.internal.SwitchConfigSource;

import prefs.EditorCommitter;
import com.google.gson.JsonElement;
import app.preferences.SwitchConfigPrefs;
import json.JsonUtil;
import util.text2.StringUtils;

public final class SwitchSaveTask implements Runnable {

    public final SwitchConfigPayload payload;

    public SwitchSaveTask(SwitchConfigPayload payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        SwitchConfigPayload payload = this.payload;
        SharedPreferences sp = SwitchConfigPrefs.preferences;
        // All three values go through one editor and are applied together via EditorCommitter,
        // even when the payload belongs to another user.
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("delayMsSplitSwitchConfig", payload.mDelayMsSplitSwitchConfig);
        editor.putBoolean("enableSplitSwitchConfig", payload.mEnableSplitSwitchConfig);
        // The version key is built from JsonUtil.prefixKey("user") plus "switchesVer", so it is
        // stored under that prefix and not under the bare name.
        editor.putString(JsonUtil.prefixKey("user") + "switchesVer", payload.mSwitchVersion);
        EditorCommitter.apply(editor);
        
        // Only apply the switches if they were requested for the current user
        if (StringUtils.isEqual(QCurrentUser.ME.getId(), payload.mRequestUserId)) {
            // Example: an empty pb with a JSON object present takes the JSON branch; a non-empty
            // pb skips the JSON entirely, even if it is also set.
            if (!StringUtils.isEmpty(payload.mSwitchesPb)) {
                SwitchConfigManager.getInstance().updateWithPb(payload.mSwitchesPb, ConfigPriority.LOW);
            } else {
                JsonElement mSwitchesJson = payload.mSwitchesJson;
                if (mSwitchesJson != null && mSwitchesJson.isJsonObject()) {
                    // The same JSON object goes to the manager and to the "melderioClient" source. A
                    // null or non-object value is ignored.
                    SwitchConfigManager.getInstance().updateWithJson(payload.mSwitchesJson.getAsJsonObject(), ConfigPriority.LOW);
                    ((SwitchConfigSource) SwitchConfigManager.getInstance().getSource("melderioClient"))
                            .updateWithJson(payload.mSwitchesJson.getAsJsonObject(), ConfigPriority.LOW);
                }
            }
        }
    }
}
