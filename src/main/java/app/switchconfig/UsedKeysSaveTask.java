/*
 * Collects the usedKeys of every switch config source and saves them as one JSON array string,
 * together with the current app version, in the UsedSwitchConfigKeys preferences. That is the file
 * UsedKeysCleanTask later reads and clears.
 */
package app.switchconfig;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import json.GsonHelper;
import appcontext.AppContextHolder;
import prefs.EditorCommitter;
import json.JsonUtil;

import com.kwai.framework.switchs.SwitchConfigInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.kwai.sdk.switchconfig.internal.SwitchConfigCore;
import com.kwai.sdk.switchconfig.internal.SwitchConfigSource;

public final class UsedKeysSaveTask implements Runnable {

    public final SwitchConfigInitModule module;

    public UsedKeysSaveTask(SwitchConfigInitModule module) {
        this.module = module;
    }

    @Override
    public final void run() {
        SwitchConfigInitModule this$module = this.module;
        boolean b = SwitchConfigInitModule.sReportUsedKeys;
        Objects.requireNonNull(this$module);
        // A true PatchProxy.applyVoid result skips the save entirely.
        if (PatchProxy.applyVoid(this$module, SwitchConfigInitModule.class, "11")) {
            return;
        }
        SharedPreferences sp = JsonUtil.getPreferences("UsedSwitchConfigKeys");
        SwitchConfigCore core = SwitchConfigManager.getInstance().core;
        Objects.requireNonNull(core);
        // Keys are appended across sources without removing duplicates, so a key used by two
        // sources appears twice.
        ArrayList keys = new ArrayList();
        for (Map.Entry entry : core.sources.entrySet()) {
            keys.addAll(((SwitchConfigSource) entry.getValue()).usedKeys);
        }
        // Serialized through GsonHelper.serializer; e.g. two sources holding keys a and b give a
        // two-element JSON array.
        String keysJson = GsonHelper.serializer.serialize(keys);
        // Storing the app version next to the keys lets UsedKeysCleanTask drop keys written by a
        // different version instead of logging them.
        EditorCommitter.apply(sp.edit().putString("usedSwitchConfigKeys", keysJson).putString("usedSwitchKeysAppVersion", AppContextHolder.appVersion));
    }
}
