package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

/**
 * The JsonKey values are the wire names; the field names are not.
 */
public class AuthParams implements Serializable {
    public static final long serialVersionUID = -5342070774645002547L;
    @JsonKey("provider")
    public String mProvider;
    @JsonKey("auth_param")
    public String mAuthParam;
    @JsonKey("callback")
    public String mCallback;
}
