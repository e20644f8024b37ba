package wechatsdk;

/**
 * What the installed WeChat supports; its companion is the patch point of the content-uri check.
 */
public final class WechatSdkSupport {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
