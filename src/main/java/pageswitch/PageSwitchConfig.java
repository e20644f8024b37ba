package pageswitch;

/**
 * What the page switch SDK reads: where switch values, the RN context of a page and reports go.
 */
public final class PageSwitchConfig {
    public final Object configProvider;
    public final Object rnContextProvider;
    public final Object reportProvider;

    private PageSwitchConfig(Builder builder) {
        configProvider = builder.configProvider;
        rnContextProvider = builder.rnContextProvider;
        reportProvider = builder.reportProvider;
    }

    public static final class Builder {
        public Object configProvider;
        public Object rnContextProvider;
        public Object reportProvider;

        /**
         * Null until a switch value source is set.
         */
        public PageSwitchConfig build() {
            return configProvider == null ? null : new PageSwitchConfig(this);
        }
    }
}
