package imagefeature;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

/**
 * Whether covers are prefetched through the multi-URL request path (FF thumbnails first).
 */
public final class ImageFeatureSwitch {
    public static boolean isEnabled() {
        return SwitchConfigManager.getInstance().getBooleanValue("enableCoverPrefetchMultiUrl", false);
    }
}
