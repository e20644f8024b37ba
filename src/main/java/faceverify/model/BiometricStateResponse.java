package faceverify.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of the biometric switch request; result 1 is success.
 */
public class BiometricStateResponse implements Serializable {
    @SerializedName("result")
    public int result;
    @SerializedName("error_msg")
    public String errorMsg;
}
