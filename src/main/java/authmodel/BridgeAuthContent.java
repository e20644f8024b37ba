package authmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * The bridge auth resource: the auth config of each domain, keyed by domain.
 */
public class BridgeAuthContent implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("api")
    public Map<String, DomainAuthConfig> api;
}
