package app.hybrid.bridge.model;

/** The WeChat mini program a page asks to open. */
public class WechatMiniProgramParams {
    public String mOriginalID;
    public String mPath;
    public int mType;
}
