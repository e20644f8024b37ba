package app.deviceinfo;

import kotlin.jvm.functions.Function0;

/**
 * The lazy header value of a DeviceInfoProvider: its user agent.
 */
public final class HeaderValueInitializer implements Function0<String> {
    private final DeviceInfoProvider provider;

    public HeaderValueInitializer(DeviceInfoProvider provider) {
        this.provider = provider;
    }

    @Override
    public String invoke() {
        return provider.getUserAgent();
    }
}
