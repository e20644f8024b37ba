package cdnconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The CDN resource config: the url prefixes of the CDN hosts that a resource may also be fetched
 * from.
 */
public class ConfigSnapshot {
    @SerializedName("urlPrefixes")
    public List<String> mUrlPrefixes;
}
