package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the request that starts a local (biometric) authentication.
 */
public class StartAuthResponse implements Serializable {
    @SerializedName("data")
    public StartAuthData data;

    public boolean hasData() {
        return data != null;
    }

    public static class StartAuthData implements Serializable {
        @SerializedName("rawData")
        public String rawData;
        @SerializedName("serverNonce")
        public String serverNonce;
    }
}
