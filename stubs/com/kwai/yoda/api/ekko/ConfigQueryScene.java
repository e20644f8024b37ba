// Stand-in for the Yoda web container's config query scene: what made the app query the config.
package com.kwai.yoda.api.ekko;

public enum ConfigQueryScene {
}
