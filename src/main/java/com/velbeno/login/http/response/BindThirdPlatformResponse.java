package com.velbeno.login.http.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** What AccountApi.bindThirdPlatform answers. */
public class BindThirdPlatformResponse implements Serializable {
    @SerializedName("curBind")
    public BindedPlatformInfoResponse.PlatformInfo mCurBind;
}
