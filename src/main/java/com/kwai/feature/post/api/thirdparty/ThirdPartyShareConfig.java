package com.kwai.feature.post.api.thirdparty;

/**
 * The post config's third-party share part; kept as JSON in the preferences and read back whole.
 */
public class ThirdPartyShareConfig {
}
