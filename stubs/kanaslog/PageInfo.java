// Stands in for the Kwai Evmero logging SDK's page record: a page name and its params.
package kanaslog;

import android.os.Bundle;

public class PageInfo {
    public String name;
    public Bundle params;

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return builder();
    }

    public static class Builder {
        public Builder setName(String name) {
            return name(name);
        }

        private final PageInfo page = new PageInfo();

        public Builder name(String name) {
            page.name = name;
            return this;
        }

        public Builder page(String name) {
            return name(name);
        }

        public Builder params(Bundle params) {
            page.params = params;
            return this;
        }

        public PageInfo build() {
            return page;
        }
    }

    @Override
    public String toString() {
        return "page=" + name + ", params=" + params;
    }
}
