package app.pendant;

import android.view.View;

import app.config4.PendantConfig;
import com.google.common.base.Predicate;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import common.ArrayUtils;
import configstore.ConfigStore;

/**
 * Shows avatar pendants: a pendant view is shown only when it has images and the pendant config is there
 * and lets this place show pendants; otherwise it is hidden.
 */
public final class PendantUtils {

    private PendantUtils() {
    }

    public static void bindPendant(KwaiImageView pendantView, CDNUrl[] urls, Predicate<PendantConfig> enabled) {
        PendantConfig config = ConfigStore.get(PendantConfig.class);
        if (ArrayUtils.isEmpty(urls) || config == null || !enabled.apply(config)) {
            pendantView.setVisibility(View.GONE);
            return;
        }
        pendantView.setVisibility(View.VISIBLE);
        pendantView.bindUrls(urls);
    }

    /**
     * Whether a user's pendant type is the pendant that the pendant config hands out (a nonzero type equal to
     * the config's): that pendant ships with the app, so a comment made on this device shows it without URLs.
     */
    public static boolean isLocalPendantType(int pendantType) {
        PendantConfig config = ConfigStore.get(PendantConfig.class);
        return pendantType != 0 && config != null && config.mPendantType == pendantType;
    }
}
