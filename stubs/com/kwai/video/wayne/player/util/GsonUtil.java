// Stand-in for the Wayne player SDK's shared Gson; p and f are its short names for toJson and fromJson.
package com.kwai.video.wayne.player.util;

import com.google.gson.Gson;

public class GsonUtil {
    public static final MidGson KP_MID_GSON = new MidGson();

    public static class MidGson {
        private final Gson gson = new Gson();

        public String toJson(Object src) {
            return gson.toJson(src);
        }

        public <T> T fromJson(String json, Class<T> type) {
            return gson.fromJson(json, type);
        }

        public String p(Object src) {
            return toJson(src);
        }

        public <T> T f(String json, Class<T> type) {
            return fromJson(json, type);
        }
    }
}
