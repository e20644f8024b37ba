package com.kwai.framework.config;

import com.google.gson.annotations.SerializedName;

/**
 * The apiStatus log of one API call: whether it succeeded, which API, and the sample ratio it was
 * logged under.
 */
public class NetworkResponse {
    @SerializedName("status")
    public Status mStatus;

    @SerializedName("api")
    public String mApi;

    @SerializedName("ratio")
    public String mRatio;

    public enum Status {
        @SerializedName("success")
        SUCCESS,
        @SerializedName("failure")
        FAILURE
    }
}
