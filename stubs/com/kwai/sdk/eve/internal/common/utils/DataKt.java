// Stand-in for the Eve SDK's data helpers (Data.kt): the one Gson its logs and features serialize with.
package com.kwai.sdk.eve.internal.common.utils;

import com.google.gson.Gson;

public final class DataKt {
    public static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson gson() {
        return GSON;
    }

    public static Gson getJsonSerializer() {
        return GSON;
    }
}
