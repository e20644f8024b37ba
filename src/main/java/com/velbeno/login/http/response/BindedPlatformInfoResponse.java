package com.velbeno.login.http.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** What AccountApi.getThirdPlatformInfo answers. */
public class BindedPlatformInfoResponse implements Serializable {
    public enum Platform {
        @SerializedName("WEXIN") WEXIN,
        @SerializedName("QQ") QQ
    }

    public static class PlatformInfo implements Serializable {
        @SerializedName("platform")
        public Platform mPlatform;
        @SerializedName("name")
        public String mName;
    }

    @SerializedName("info")
    public List<PlatformInfo> mInfo;
}
