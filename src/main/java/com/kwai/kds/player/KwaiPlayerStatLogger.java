package com.kwai.kds.player;

import com.google.gson.Gson;

import java.util.Map;

import logging.Logger2;

/**
 * Writes the player's statistics events to the log as json.
 */
public final class KwaiPlayerStatLogger {
    public static final String TAG = "react-native-kwai-player";
    public static final Gson GSON = new Gson();

    public static void reportVseEvent(PlayerReportInfo.StatEventConfig event) {
        Logger2.info(TAG, "vse " + GSON.toJson(event));
    }

    public static void reportGarveTixEvent(PlayerReportInfo event) {
        Logger2.info(TAG, "player " + GSON.toJson(event));
    }

    public static String jsonStringFromMap(Map<String, Object> params) {
        return GSON.toJson(params);
    }
}
