package domain;

import org.jetbrains.annotations.Nullable;

import core.AppRuntime;

/**
 * Decides whether a request host gets the app's params and signature: the hosts that the
 * registered NetworkParams allows.
 */
public final class DomainFilter {
    public static final DomainFilter INSTANCE = new DomainFilter();

    private DomainFilter() {
    }

    public boolean isAllowed(@Nullable String host) {
        return host != null && AppRuntime.companion.getDefaultRuntime().getNetworkParams().isBizEnabled(host);
    }
}
