package com.velbeno.gifshow.calvelio;

import android.util.Pair;

import io.reactivex.disposables.Disposable;

/**
 * Holds the free-traffic key and the request that fetches it.
 */
public class CalveLioKeyHolder {
    public String key;
    public Disposable keyRequest;

    /**
     * The key paired with the SIM type it was asked for.
     */
    public static Pair<String, String> buildResult(String key, String type) {
        return Pair.create(type, key);
    }
}
