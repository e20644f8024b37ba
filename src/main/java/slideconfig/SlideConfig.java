package slideconfig;

/**
 * Settings of a slide pager, built with Builder.
 */
public class SlideConfig {

    public final boolean enableAutoLog;

    public final boolean enableLogDuplicateItem;

    public SlideConfig(Builder builder) {
        this.enableAutoLog = builder.enableAutoLog;
        this.enableLogDuplicateItem = builder.enableLogDuplicateItem;
    }

    public static class Builder {

        public boolean enableAutoLog;

        public boolean enableLogDuplicateItem;

        public Builder enableLogDuplicateItem(boolean enable) {
            this.enableLogDuplicateItem = enable;
            return this;
        }

        public SlideConfig build() {
            return new SlideConfig(this);
        }
    }
}
