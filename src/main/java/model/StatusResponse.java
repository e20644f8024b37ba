package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of a biometric request that reports a status code.
 */
public class StatusResponse implements Serializable {
    @SerializedName("data")
    public Data data;

    public boolean hasData() {
        return data != null;
    }

    public static class Data implements Serializable {
        @SerializedName("status")
        public int status;
    }
}
