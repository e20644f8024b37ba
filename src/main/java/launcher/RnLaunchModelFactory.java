package launcher;

import android.net.Uri;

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
}
