package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The SerializedName values are the wire names; the field names are not.
 */
public class AuthParams implements Serializable {
    public static final long serialVersionUID = -5342070774645002547L;
    @SerializedName("provider")
    public String mProvider;
    @SerializedName("auth_param")
    public String mAuthParam;
    @SerializedName("callback")
    public String mCallback;
}
