package faceverify.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's answer to a failed biometric request: its code and, when it sent one, the result and
 * message.
 */
public class BiometricStateParams implements Serializable {
    @SerializedName("serverCode")
    public int serverCode;
    @SerializedName("serverExtra")
    public StateExtra serverExtra;

    public static class StateExtra implements Serializable {
        @SerializedName("result")
        public int result;
        @SerializedName("errorMsg")
        public String errorMsg;
    }
}
