package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

public final class ProviderParams implements Serializable {

    public static final long serialVersionUID = 2602409316753654290L;
    @JsonKey("provider")
    public String mProvider;
    @JsonKey("method")
    public String mMethod;
    @JsonKey("callback")
    public String mCallback;
    /**
     * This key is camelCase, unlike auth_param in AuthParams, so match it exactly.
     */
    @JsonKey("providerConfig")
    public String mProviderConfig;
}
