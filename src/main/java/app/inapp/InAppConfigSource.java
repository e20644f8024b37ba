/*
 * Loads the saved in-app config as an Observable source. It reads a JSON string from the
 * "inapp_kvt" preferences and parses it with Gson. It emits at most one ConfigPayload, then
 * completes, so subscribers must handle an empty stream.
 */
package app.inapp;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.velvara.AppEnvironment;

import prefs.SharedPrefsProvider;

import com.google.gson.Gson;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

import inappconfig.ConfigPayload;

public final class InAppConfigSource implements ObservableOnSubscribe {
    public static final InAppConfigSource INSTANCE = new InAppConfigSource();

    @Override // io.reactivex.g
    public final void subscribe(ObservableEmitter emitter) {
        SharedPreferences kvtPrefs = SharedPrefsProvider.obtain(AppEnvironment.get().getContext(), "inapp_kvt", 0);
        String confs = kvtPrefs.getString("CONFS_DATA", "");
        ConfigPayload payload = null;
        // An empty or missing value skips parsing entirely, leaving payload null.
        if (!TextUtils.isEmpty(confs)) {
            try {
                payload = new Gson().fromJson(confs, ConfigPayload.class);
            } catch (Exception e) {
                // a stored config that cannot be parsed is treated as absent
            }
        }
        // A null result from Gson, or a failed parse, completes the stream without emitting
        // anything.
        if (payload != null) {
            emitter.onNext(payload);
        }
        emitter.onComplete();
    }
}
