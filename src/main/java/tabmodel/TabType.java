package tabmodel;

import app.tab2.TabConfig;

/**
 * The three tabs of the home bar: each is the config entry of its tab.
 */
public abstract class TabType {
    public final TabConfig.Entry entry;

    TabType(TabConfig.Entry entry) {
        this.entry = entry;
    }

    public String getUrl() {
        return entry.getUrl();
    }

    public static final class HomeTab extends TabType {
        public static final HomeTab INSTANCE = new HomeTab();

        private HomeTab() {
            super(new TabConfig.Entry("home", 0, "melderio://krn?bundleId=MeldeRioHome", "Home", null, null));
        }
    }

    public static final class MiddleTab extends TabType {
        public static final MiddleTab INSTANCE = new MiddleTab();

        private MiddleTab() {
            super(new TabConfig.Entry("message", 1, "melderio://krn?bundleId=MeldeRioIMpages", "Messages", null, null));
        }
    }

    public static final class TrailingTab extends TabType {
        public static final TrailingTab INSTANCE = new TrailingTab();

        private TrailingTab() {
            super(new TabConfig.Entry("mine", 2, "melderio://krn?bundleId=MeldeRioMine", "Me", null, null));
        }
    }
}
