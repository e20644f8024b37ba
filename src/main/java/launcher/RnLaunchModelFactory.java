package launcher;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kds.krn.bottomsheet.KrnFloatingConfig;

import launch.RnLaunchModel;

/**
 * Makes the launch model of a React Native page link: bundleId and componentName name the page, and
 * every query parameter becomes a launch option.
 */
public final class RnLaunchModelFactory {

    public static RnLaunchModel create(Uri uri) {
        if (uri == null) {
            return null;
        }
        RnLaunchModel.KrnRequestBuilder builder = new RnLaunchModel.KrnRequestBuilder();
        for (String key : uri.getQueryParameterNames()) {
            builder.putLaunchOption(key, uri.getQueryParameter(key));
        }
        return builder.setBundleId(uri.getQueryParameter("bundleId")).setComponentName(uri.getQueryParameter("componentName")).build();
    }

    /**
     * The floating (bottom sheet) config of a page link: its launch model, and the link's
     * maskOpacity as the mask's alpha when it names one.
     */
    public static KrnFloatingConfig create(FragmentActivity activity, Uri uri) {
        KrnFloatingConfig config = new KrnFloatingConfig();
        config.launchModel = create(uri);
        String maskOpacity = uri != null ? uri.getQueryParameter("maskOpacity") : null;
        if (maskOpacity != null) {
            try {
                config.maskAlpha = Float.parseFloat(maskOpacity);
            } catch (NumberFormatException e) {
                // keeps the default alpha
            }
        }
        return config;
    }
}
