/*
 * Names a provider and a method to call on it, along with a callback and a providerConfig kept as
 * a raw string.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ProviderParams implements Serializable {

    public static final long serialVersionUID = 2602409316753654290L;
    @SerializedName("provider")
    public String mProvider;
    @SerializedName("method")
    public String mMethod;
    @SerializedName("callback")
    public String mCallback;
    @SerializedName("providerConfig")
    public String mProviderConfig;
}
