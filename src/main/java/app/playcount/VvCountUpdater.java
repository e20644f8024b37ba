/*
 * Consumer fed by the future that VvCountHolder subscribes to. It reads the latest average play
 * count feature, persists it under the key VvCountHolder loads, and logs the startup and fetched
 * values.
 */
package app.playcount;

import android.content.SharedPreferences;

import app.base2.JsonBuilder;
import json.JsonUtil;
import app.log.EventLogger;
import app.preference.DefaultPreferences;
import app.rx.Consumer2;
import prefs.EditorCommitter;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.EveManager;
import com.velbeno.utility.Log;

import eve.wrapper.EveManagerWrapper;

public final class VvCountUpdater<T> implements Consumer2 {
    public static final VvCountUpdater instance = new VvCountUpdater<>();

    @Override
    public void accept(Object eveManager) {
        if (!PatchProxy.applyVoidOneRefs((EveManager) eveManager, this, VvCountUpdater.class, "1")) {
            // The cast needs the feature to be a Long or null; a null value leaves the stored
            // count unchanged.
            Long vvCount = (Long) EveManagerWrapper.INSTANCE.getFeature("USER_PROFILE", "u_ks__avg_play_cnt_30d");
            if (vvCount != null) {
                long count = vvCount.longValue();
                SharedPreferences.Editor editor = DefaultPreferences.prefs.edit();
                // This is the same key VvCountHolder reads, so the new count is what it loads the
                // next time the class initializes.
                editor.putLong(JsonUtil.getKeyPrefix("user") + "avgPlayCnt30d", count);

                EditorCommitter.commit(editor);
            }

            JsonBuilder object = JsonBuilder.create();
            object.putNumber("currentVVCnt", VvCountHolder.avgVvCount);
            // For example, with 12 loaded at startup and a null feature, currentVVCnt is 12 and
            // updateVVCnt is -999; with a feature value of 30, updateVVCnt is 30.
            object.putNumber("updateVVCnt", vvCount != null ? vvCount : -999L);
            EventLogger.logEvent("AVG_VV_COUNT", object.toJsonString(), 14);

            Log.g("LowVV", "vv count = " + vvCount + ", realCount = " + VvCountHolder.avgVvCount);
        }
    }
}
