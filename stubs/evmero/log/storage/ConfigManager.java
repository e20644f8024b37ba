// Stand-in for the Kwai Kanas log SDK's preference store: counters and the last unsent heart-beat and app-usage events.
package evmero.log.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import appcontext.AppContextHolder;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog;

public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private SharedPreferences preferences;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = AppContextHolder.getContext().getSharedPreferences("kanas_config", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public SharedPreferences.Editor edit() {
        return getEditor();
    }

    public long getAppUsageSnapshotDuration() {
        return getPreferences().getLong("app_usage_snapshot_duration", 0L);
    }

    public long getHeartBeatSnapshotDuration() {
        return getPreferences().getLong("heart_beat_snapshot_duration", 0L);
    }

    public ClientLog.ReportEvent getAppUsageReportEvent() {
        return readEvent("app_usage_snapshot");
    }

    public ClientLog.ReportEvent getHeartBeatReportEvent() {
        return readEvent("heart_beat_snapshot");
    }

    public void clearAppUsageSnapshot() {
        getEditor().remove("app_usage_snapshot_duration").remove("app_usage_snapshot").apply();
    }

    private ClientLog.ReportEvent readEvent(String key) {
        String encoded = getPreferences().getString(key, "");
        if (encoded.isEmpty()) {
            return null;
        }
        try {
            return MessageNano.mergeFrom(new ClientLog.ReportEvent(), Base64.decode(encoded, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }
}
