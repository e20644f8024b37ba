/*
 * Navigation payload with a type, a url and a callback.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

public final class NavigationParams implements Serializable {
    public static final long serialVersionUID = 1773387413538577405L;
    @SerializedName("type")
    public String mType;
    @SerializedName("url")
    public String mUrl;
    @SerializedName("callback")
    public String mCallback;

    /**
     * Type defaults to back when the JSON omits it, because Gson runs this constructor. The
     * default is skipped when the patch call returns true.
     */
    public NavigationParams() {
        if (PatchProxy.applyVoid(this, NavigationParams.class, "1")) {
            return;
        }
        mType = "back";
    }
}
