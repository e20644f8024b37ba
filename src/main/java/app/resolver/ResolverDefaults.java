package app.resolver;

import com.kwai.video.wayne.player.util.NetworkUtils;
import com.kwai.video.waynelive.datasource.LiveDataSourceResolver;

/** The default answers of a LiveDataSourceResolver. */
public final class ResolverDefaults {
    public static boolean isIpHost(LiveDataSourceResolver resolver, String host) {
        return NetworkUtils.isIp(host);
    }
}
