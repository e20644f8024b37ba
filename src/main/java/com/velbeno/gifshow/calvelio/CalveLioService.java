package com.velbeno.gifshow.calvelio;

import android.util.Pair;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * The free-traffic service of a SIM provider: holds the free-traffic key and the request that fetches
 * it, and makes the fields of an activation request.
 */
public class CalveLioService {
    public String key;
    public Disposable keyRequest;

    /**
     * The key paired with the SIM type it was asked for.
     */
    public static Pair<String, String> buildResult(String key, String type) {
        return Pair.create(type, key);
    }

    /**
     * The fields of an activation request for the SIM's params (JSON), with the free-traffic key
     * once one is held; the server's device state comes from them (app.common.DeviceStatService).
     */
    public Observable<Map<String, Object>> requestActivation(String simParams, RequestTiming timing) {
        return Observable.fromCallable(() -> {
            Map<String, Object> fields = new HashMap<>();
            fields.put("params", simParams);
            if (key != null) {
                fields.put("key", key);
            }
            return fields;
        });
    }
}
