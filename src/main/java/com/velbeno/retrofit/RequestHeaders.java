package com.velbeno.retrofit;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers and device params a Retrofit client adds to its requests; this base adds none.
 */
public abstract class RequestHeaders implements RetrofitConfig.RetrofitFactory {
    @NonNull
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    public void addOsHeaders(@NonNull Map<String, String> headers) {
    }

    public void addDeviceHeaders(@NonNull Map<String, String> params) {
    }
}
