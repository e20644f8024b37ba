/*
 * Writes danmaku settings into one SharedPreferences store obtained through JsonUtil. Each setter
 * opens its own editor, puts one value under a key made of JsonUtil.keyPrefix("user") plus a fixed
 * suffix, and passes the editor to EditorCommitter.apply. Because every setter uses a separate
 * editor, several setters called in a row are written as separate edits rather than one batch.
 */
package corona.prefs;

import android.content.SharedPreferences;

import danmaku.settings.DanmakuForceSwitch;
import prefs.EditorCommitter;
import json.JsonUtil;

public final class DanmakuSettingStore {
    public static final SharedPreferences prefs = JsonUtil.obtainPreferences("CoronaBarrageSettingPreference");

    public static void setForceSwitch(DanmakuForceSwitch forceSwitch) {
        SharedPreferences.Editor editor = prefs.edit();
        // The switch is stored as the string JsonUtil.serialize returns, not as separate fields.
        editor.putString(JsonUtil.keyPrefix("user") + "danmakuForceSwitch", JsonUtil.serialize(forceSwitch));
        EditorCommitter.apply(editor);
    }

    public static void setForceSwitchVersion(int version) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(JsonUtil.keyPrefix("user") + "danmakuForceSwitchVersion", version);
        EditorCommitter.apply(edit);
    }

    public static void setServerForceUpdate(boolean forceUpdate) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(JsonUtil.keyPrefix("user") + "danmakuServerSettingForceUpdate", forceUpdate);
        EditorCommitter.apply(edit);
    }

    public static void setServerVersion(int version) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(JsonUtil.keyPrefix("user") + "danmakuServerSettingVersion", version);
        EditorCommitter.apply(edit);
    }
}
