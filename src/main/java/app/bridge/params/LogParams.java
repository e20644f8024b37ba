/*
 * Log payload with a level, a tag, a message and an open params map.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;
import java.util.Map;

public class LogParams implements Serializable {
    public static final long serialVersionUID = 7845626245394438976L;
    @SerializedName("level")
    public int mLevel;
    @SerializedName("tag")
    public String mTag;
    @SerializedName("msg")
    public String mMsg;
    @SerializedName("params")
    public Map<String, Object> mParams;

    /**
     * Gson uses this no-arg constructor, so absent keys keep level 1 and an empty tag and message,
     * while params stays null. A patch call that returns true skips these defaults.
     */
    public LogParams() {
        if (PatchProxy.applyVoid(this, LogParams.class, "1")) {
            return;
        }
        mLevel = 1;
        mTag = "";
        mMsg = "";
    }
}
