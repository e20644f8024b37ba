package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the allow-bind request: the ticket that starts local authentication.
 */
public class RemoteAllowBindResponse implements Serializable {
    @SerializedName("data")
    public Data data;

    public boolean hasData() {
        return data != null;
    }

    public static class Data implements Serializable {
        @SerializedName("ticket")
        public String ticket;
        @SerializedName("skipBioVerify")
        public boolean skipBioVerify;
    }
}
