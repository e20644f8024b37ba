package accountmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The answer to a phone number check. */
public class MobileCheckResponse implements Serializable {
    /** True when the number belongs to an account, so the code logs in instead of registering. */
    @SerializedName("canLogin")
    public boolean mCanLogin;
}
