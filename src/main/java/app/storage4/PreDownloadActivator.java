/*
 * Runnable that turns pre-download back on: it activates QoS classes 0 and 1, then records in
 * StoragePrefs that the last idle pre-download finished and resets the idle start time to -1.
 */
package app.storage4;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.video.hodor.HodorConfig;
import com.velbeno.utility.KLogger;

import prefs.EditorCommitter;

public final class PreDownloadActivator implements Runnable {
    /**
     * Stateless, so this one shared instance can be posted wherever the task is needed.
     */
    public static final PreDownloadActivator INSTANCE = new PreDownloadActivator();

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, PreDownloadActivator.class, "1")) {
            KLogger.d("[AppStorageManager]", "active pre download");
            HodorConfig.activeQosClass(0);
            HodorConfig.activeQosClass(1);
            SharedPreferences.Editor edit = StoragePrefs.prefs.edit();
            edit.putBoolean("LastPreDownloadIdleFinished", true);
            EditorCommitter.submit(edit);
            SharedPreferences.Editor edit2 = StoragePrefs.prefs.edit();
            edit2.putLong("PreDownloadStartIdleTime", -1L);
            EditorCommitter.submit(edit2);
        }
    }
}
