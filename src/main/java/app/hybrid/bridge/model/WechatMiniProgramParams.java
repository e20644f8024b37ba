package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** The WeChat mini program a page asks to open. */
public class WechatMiniProgramParams {
    @SerializedName("originalID")
    public String mOriginalID;
    @SerializedName("path")
    public String mPath;
    @SerializedName("type")
    public int mType;
}
