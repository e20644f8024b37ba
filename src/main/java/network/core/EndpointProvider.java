package network.core;

import org.jetbrains.annotations.NotNull;

/**
 * Both getters are marked NotNull, so callers need no null check.
 */
public interface EndpointProvider {

    /** 获取基础URL */
    @NotNull
    String getBaseUrl();

    /** 获取API路径前缀 */
    @NotNull
    String getApiPath();

    /** The endpoint that requests go to: the base URL. */
    @NotNull
    default String getEndpoint() {
        return getBaseUrl();
    }

}
