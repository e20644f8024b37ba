package launch;

import android.os.Bundle;

/** What a KRN page is started with: the bundle to load, its business name and launch options. */
public class RnLaunchModel {
    public final String bundleName;
    public final String bizName;
    public final Bundle launchOptions;

    public RnLaunchModel(String bundleName, String bizName, Bundle launchOptions) {
        this.bundleName = bundleName;
        this.bizName = bizName;
        this.launchOptions = launchOptions;
    }

    public static class Builder {
        public String bundleName;
        public String bizName;
        public final Bundle bundle = new Bundle();

        public Builder setBundleName(String bundleName) {
            this.bundleName = bundleName;
            return this;
        }

        public Builder setBizName(String bizName) {
            this.bizName = bizName;
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            bundle.putBoolean(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public RnLaunchModel build() {
            return new RnLaunchModel(bundleName, bizName, new Bundle(bundle));
        }
    }
}
