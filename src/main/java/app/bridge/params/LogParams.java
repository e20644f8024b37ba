package app.bridge.params;

import app.serialization.JsonKey;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.Map;

public class LogParams implements Serializable {
    public static final long serialVersionUID = 7845626245394438976L;
    @JsonKey("level")
    public int mLevel;
    @JsonKey("tag")
    public String mTag;
    @JsonKey("msg")
    public String mMsg;
    @JsonKey("params")
    public Map<String, Object> mParams;

    public LogParams() {
        if (PatchProxy.applyVoid(this, LogParams.class, "1")) {
            return;
        }
        // Level 1 and empty tag and message are set unless PatchProxy.applyVoid returns true.
        // params stays null.
        mLevel = 1;
        mTag = "";
        mMsg = "";
    }
}
