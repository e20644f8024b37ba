package authmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The bridge auth config of a domain: the further domains it covers and the configs of its paths,
 * keyed by path prefix.
 */
public class DomainAuthConfig extends AuthConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("domains")
    public List<String> domains;

    @SerializedName("path")
    public Map<String, AuthConfig> path;
}
