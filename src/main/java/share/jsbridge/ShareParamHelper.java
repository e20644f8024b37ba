package share.jsbridge;

import com.google.gson.JsonObject;

import app.share.params.ShareParams;
import share.panel.ActionUri;

/**
 * Reads the per-channel settings that the JS share params carry for a panel action.
 */
public final class ShareParamHelper {
    private ShareParamHelper() {
    }

    public static JsonObject getPictureTokenParams(ShareParams.JsShareParam param, ActionUri actionUri) {
        return getChannelConfig(param, "PICTURE_TOKEN");
    }

    public static JsonObject getQrCodeParams(ShareParams.JsShareParam param, ActionUri actionUri) {
        return getChannelConfig(param, "QR_CODE");
    }

    // The forced config of the channel wins over its plain config.
    public static JsonObject getChannelConfig(ShareParams.JsShareParam param, String channel) {
        if (param == null || param.mChannelOptionList == null) {
            return null;
        }
        for (ShareParams.ChannelOption option : param.mChannelOptionList) {
            if (option != null && channel.equals(option.mShareChannel)) {
                return option.mForceConfig != null ? option.mForceConfig : option.mConfig;
            }
        }
        return null;
    }
}
