package app.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a wake-up report is about: the package, the launch mode and the uri; each may be missing.
 */
public final class ReportInfo implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("pkg")
    public String pkg;

    @SerializedName("mode")
    public String mode;

    @SerializedName("uri")
    public String uri;

    public String getPkg() {
        return pkg;
    }

    public String getMode() {
        return mode;
    }

    public String getUri() {
        return uri;
    }
}
