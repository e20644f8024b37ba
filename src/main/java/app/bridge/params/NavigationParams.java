package app.bridge.params;

import app.serialization.JsonKey;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

public final class NavigationParams implements Serializable {
    public static final long serialVersionUID = 1773387413538577405L;
    @JsonKey("type")
    public String mType;
    @JsonKey("url")
    public String mUrl;
    @JsonKey("callback")
    public String mCallback;

    public NavigationParams() {
        if (PatchProxy.applyVoid(this, NavigationParams.class, "1")) {
            return;
        }
        // Type defaults to back, unless PatchProxy.applyVoid returned true above.
        mType = "back";
    }
}
