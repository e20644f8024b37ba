/*
 * Loads the stored avgPlayCnt30d count once, when the class initializes, and hands it to the
 * player config. It then subscribes VvCountUpdater so that a fresh value gets persisted.
 */
package app.playcount;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.video.player.KsMediaPlayerInitConfig;
import com.velbeno.utility.Log;

import json.JsonUtil;
import scheduler.AppSchedulers;
import app.preference.DefaultPreferences;

import eve.wrapper.EveManagerWrapper;

import org.jetbrains.annotations.NotNull;

public final class VvCountHolder {
    @NotNull
    public static final VvCountHolder instance = new VvCountHolder();
    /**
     * Holds -1 when the preference was never written; VvCountUpdater writes to preferences rather
     * than to this field.
     */
    public static long avgVvCount;

    static {
        SharedPreferences pref = DefaultPreferences.prefs;

        avgVvCount = pref.getLong(JsonUtil.getKeyPrefix("user") + "avgPlayCnt30d", -1L);
        Log.g("LowVV", "vv count = " + avgVvCount);
        KsMediaPlayerInitConfig.setVVCount(avgVvCount);
        // instance is declared above this block, so it is already built when it is passed here.
        if (!PatchProxy.applyVoid(instance, VvCountHolder.class, "1")) {
            EveManagerWrapper.INSTANCE.futureManager().subscribeOn(AppSchedulers.background).subscribe(VvCountUpdater.instance);
        }

    }
}
