package activeinfo;

import com.google.gson.annotations.SerializedName;

/**
 * The activation info a wake-up request carries as JSON, with the version of the SDK that sent it.
 */
public class ActiveInfo {
    /** The package that was activated. */
    @SerializedName("pkg")
    public String pkg;

    @SerializedName("version_code")
    public String versionCode;

    @SerializedName("version_name")
    public String versionName;
}
