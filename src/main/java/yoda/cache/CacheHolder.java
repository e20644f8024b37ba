package yoda.cache;

import java.util.function.Supplier;

import app.webview.UserAgentBuilder;

/**
 * Holds the factory of the web container's user-agent builder; the plain builder until the app registers its own.
 */
public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public static final CacheHolder instance = INSTANCE;

    public volatile Supplier<? extends UserAgentBuilder> userAgentBuilderFactory = UserAgentBuilder::new;

    public void register(Supplier<? extends UserAgentBuilder> factory) {
        userAgentBuilderFactory = factory;
    }
}
