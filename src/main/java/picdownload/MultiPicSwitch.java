package picdownload;

import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Whether the download dialog lists the pictures of an atlas one by one.
 */
public final class MultiPicSwitch {
    private MultiPicSwitch() {
    }

    public static boolean isEnabled(QPhoto photo) {
        return SwitchConfigManager.getInstance().getBooleanValue("enableMultiPicDownload", false);
    }
}
