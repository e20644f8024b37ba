/*
 * Immutable switch settings built by ConfigBuilder.
 */
package app.base2;

public final class SwitchConfig {
    public final boolean enabled;
    public final boolean debug;
    public final ConfigDelegate delegate;

    /**
     * Builder fields default to false for both flags and null for the delegate, so a bare build()
     * gives a disabled config with no delegate.
     */
    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    public ConfigDelegate getDelegate() {
        return delegate;
    }

    public boolean isEnabled() {
        return enabled;
    }


    /**
     * Copies the builder's values at build time. Later builder changes do not affect this config,
     * though the delegate object itself is shared.
     */
    public SwitchConfig(ConfigBuilder configBuilder) {
        this.enabled = configBuilder.enabled;
        this.debug = configBuilder.debug;
        this.delegate = configBuilder.delegate;
    }


    public static class ConfigBuilder {
        public boolean enabled = false;
        public boolean debug = false;
        public ConfigDelegate delegate;

        public ConfigBuilder setDelegate(ConfigDelegate delegate) {
            this.delegate = delegate;
            return this;
        }

        public ConfigBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SwitchConfig build() {
            return new SwitchConfig(this);
        }


    }
}
