package perf;

import android.content.SharedPreferences;

import com.kwai.framework.perf.phonelevel.PhoneLevelManager;
import com.kwai.video.devicepersona.config.DeviceConfigManager;
import com.kwai.video.devicepersona.config.DevicePersonaConfig;

import prefs.EditorCommitter;
import preference.Pref;

/**
 * Stores the device persona's general score, which PhoneLevelManager reads at its next
 * construction.
 */
public final class DeviceInfoTask implements Runnable {
    public final PhoneLevelManager manager;

    public DeviceInfoTask(PhoneLevelManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        DevicePersonaConfig config = DeviceConfigManager.getInstance().getConfig();
        Object score = config != null ? config.getDeviceScore("general_score") : null;
        if (score instanceof Number && ((Number) score).floatValue() > 0) {
            SharedPreferences.Editor editor = Pref.internal.edit();
            editor.putFloat("generalDeviceScore", ((Number) score).floatValue());
            EditorCommitter.commit(editor);
        }
    }
}
