/*
 * When used-key reporting is on, it reads the used switch keys that UsedKeysSaveTask stored,
 * clears them, and logs them only if they were saved by the running app version. Whatever that
 * flag is, it then stores the current LaunchOptSwitchConfigV3 int value in the module's launch
 * preferences.
 */
package app.switchconfig;

import android.content.SharedPreferences;

import java.util.Objects;

import appcontext.AppContextHolder;
import prefs.EditorCommitter;
import app.log.EventLogger;
import json.JsonUtil;

import com.kwai.framework.switchs.SwitchConfigInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class UsedKeysCleanTask implements Runnable {

    public final SwitchConfigInitModule module;

    public UsedKeysCleanTask(SwitchConfigInitModule module) {
        this.module = module;
    }

    @Override
    public final void run() {
        final SwitchConfigInitModule this$module = this.module;
        boolean b = SwitchConfigInitModule.sReportUsedKeys;
        Objects.requireNonNull(this$module);
        if (SwitchConfigInitModule.sReportUsedKeys) {
            // A true PatchProxy.applyVoid result skips only the report block; the launch version
            // write below still runs.
            if (!PatchProxy.applyVoid(this$module, SwitchConfigInitModule.class, "10")) {
                SharedPreferences sp = JsonUtil.getPreferences("UsedSwitchConfigKeys");
                String appVersion = sp.getString("usedSwitchKeysAppVersion", "");
                // Keys saved by another app version are dropped without being logged
                if (!AppContextHolder.appVersion.equals(appVersion)) {
                    EditorCommitter.apply(sp.edit().remove("usedSwitchConfigKeys").remove("usedSwitchKeysAppVersion"));
                } else {
                    // Keys are read before removal. Both branches clear the entries, so each saved
                    // set is reported at most once.
                    String keys = sp.getString("usedSwitchConfigKeys", "");
                    EditorCommitter.apply(sp.edit().remove("usedSwitchConfigKeys").remove("usedSwitchKeysAppVersion"));
                    EventLogger.log("usedSwitchConfigKeys", keys, 19);
                }
            }
        }

        // 0 is the fallback passed to getIntValue; the result is written under
        // KEY_SCV3_TARGET_VERSION on every run.
        int targetVersion = SwitchConfigManager.getInstance().getIntValue("LaunchOptSwitchConfigV3", 0);
        EditorCommitter.apply(this$module.launchPreferences.edit().putInt("KEY_SCV3_TARGET_VERSION", targetVersion));
    }
}
