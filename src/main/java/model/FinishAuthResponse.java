package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the request that finishes a local (biometric) authentication.
 */
public class FinishAuthResponse implements Serializable {
    @SerializedName("data")
    public Data data;

    public boolean hasData() {
        return data != null;
    }

    public static class Data implements Serializable {
        @SerializedName("ztIdentityVerificationType")
        public String verifyType;
        @SerializedName("ztIdentityVerificationCheckToken")
        public String verifyToken;
    }
}
