package app.share.operation;

import util.text2.StringUtils;

/**
 * The download sources of the share popups: a photo downloaded for a WeChat friend or timeline
 * share, or for a QQ friend or QZone share.
 */
public final class DanmakuPatchHost {
    private DanmakuPatchHost() {
    }

    public static String getDownloadWechatSource(boolean friend) {
        return friend ? "POPUP_WECHAT" : "POPUP_WECHAT_TIMELINE";
    }

    public static boolean isWechatSource(String source) {
        return StringUtils.isEqual(source, "POPUP_WECHAT") || StringUtils.isEqual(source, "POPUP_WECHAT_TIMELINE");
    }

    /** The four share popups go through the download share dialog. */
    public static boolean shouldShowDownloadDialog(String popupType) {
        return isWechatSource(popupType) || StringUtils.isEqual(popupType, "POPUP_QQ")
                || StringUtils.isEqual(popupType, "POPUP_QQ_ZONE");
    }
}
