package app.hybrid.bridge.model;

/** The WeChat mini program a page asks to open. */
public class WechatMiniProgramParams {
}
