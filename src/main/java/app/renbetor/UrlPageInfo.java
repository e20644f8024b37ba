package app.renbetor;

import android.app.Activity;

/**
 * A page named by a web container: its category, name, identity, type, params and container.
 */
public final class UrlPageInfo {
    public final String category;
    public final String page;
    public final String identity;
    public final boolean coPage;
    public final String params;
    public final String pageType;
    public final String container;

    UrlPageInfo(UrlPageInfoBuilder builder, String identity) {
        this.category = builder.category;
        this.page = builder.page;
        this.identity = identity;
        this.coPage = builder.coPage;
        this.params = builder.params;
        this.pageType = builder.pageType;
        this.container = builder.container;
    }

    public static UrlPageInfoBuilder builder() {
        return new UrlPageInfoBuilder();
    }

    /**
     * Pages of one container share page name and identity; without an identity, the activity
     * showing the page identifies it.
     */
    public String key() {
        return container + "|" + page + "|" + identity;
    }

    public static final class UrlPageInfoBuilder {
        String category;
        String page;
        String identity;
        boolean coPage;
        String params;
        String pageType;
        String container;

        public UrlPageInfoBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public UrlPageInfoBuilder setPage(String page) {
            this.page = page;
            return this;
        }

        public UrlPageInfoBuilder setIdentity(String identity) {
            this.identity = identity;
            return this;
        }

        public UrlPageInfoBuilder setCoPage(boolean coPage) {
            this.coPage = coPage;
            return this;
        }

        public UrlPageInfoBuilder setParams(String params) {
            this.params = params;
            return this;
        }

        public UrlPageInfoBuilder setPageType(String pageType) {
            this.pageType = pageType;
            return this;
        }

        public UrlPageInfoBuilder setContainer(String container) {
            this.container = container;
            return this;
        }

        public UrlPageInfo build(Activity activity) {
            String id = identity;
            if ((id == null || id.isEmpty()) && activity != null) {
                id = String.valueOf(System.identityHashCode(activity));
            }
            return new UrlPageInfo(this, id);
        }
    }
}
