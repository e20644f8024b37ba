package launch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.kuaishou.krn.instance.JsFramework;

/** What a KRN page is started with: the bundle to load, its business name and launch options (bundle). */
public class RnLaunchModel implements Parcelable {
    public final String bundleName;
    public final String bizName;
    public final Bundle bundle;
    public final Metrics metrics = new Metrics();
    public final LaunchTiming launchTiming = new LaunchTiming();

    public RnLaunchModel(String bundleName, String bizName, Bundle bundle) {
        this.bundleName = bundleName;
        this.bizName = bizName;
        this.bundle = bundle;
    }

    /** Pages get their model through an intent or fragment arguments; the metrics stay with the process. */
    public static final Creator<RnLaunchModel> CREATOR = new Creator<RnLaunchModel>() {
        @Override
        public RnLaunchModel createFromParcel(Parcel in) {
            return new RnLaunchModel(in.readString(), in.readString(), in.readBundle(RnLaunchModel.class.getClassLoader()));
        }

        @Override
        public RnLaunchModel[] newArray(int size) {
            return new RnLaunchModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bundleName);
        dest.writeString(bizName);
        dest.writeBundle(bundle);
    }

    public Bundle getBundle() {
        return bundle;
    }

    /** Ready once the KRN plugin that runs the page is loaded. */
    public boolean isReady() {
        return metrics.isKrnPluginLoaded;
    }

    public Bundle getLaunchOptions() {
        return bundle;
    }

    public String getBundleId() {
        return bundleName;
    }

    public String getComponentName() {
        return bizName;
    }

    public String getVersion() {
        return bundle.getString("bundleVersion");
    }

    public String getDegradeUrl() {
        return bundle.getString("degradeUrl");
    }

    /** The JS framework the page runs on; the app's pages all run on React. */
    public JsFramework getJsFramework() {
        return JsFramework.REACT;
    }

    /** The url opened on top of the page as it loads, from its launch options. */
    public String getAutoJumpUrl() {
        return bundle.getString("autoJumpUrl");
    }

    /** The lowest app version the page supports, from its launch options. */
    public String getMinAppVersion() {
        return bundle.getString("minAppVersion");
    }

    public String getBgColor() {
        return bundle.getString("bgColor");
    }

    public String getBackgroundColor() {
        return getBgColor();
    }

    public LaunchTiming getLaunchTiming() {
        return launchTiming;
    }

    /** Pages started with loadAsync are told when they are ready. */
    public boolean useCallbackLoad() {
        return bundle.getBoolean("krnAsyncLoadApp", false);
    }

    public static class LaunchTiming {
        public long createViewStartTime;

        public void setCreateViewStartTime(long time) {
            createViewStartTime = time;
        }
    }

    /** When and how the page was loaded. */
    public static class Metrics {
        public long elapsedRealtime;
        public long createElapsedTime;
        public long createWallTime;
        public boolean isPluginInstalled;
        public boolean isKrnPluginLoaded;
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

    public static class KrnRequestBuilder {
        public String bundleId;
        public String componentName;
        public final Bundle launchOptions = new Bundle();

        public KrnRequestBuilder() {
        }

        public KrnRequestBuilder(RnLaunchModel model) {
            bundleId = model.bundleName;
            componentName = model.bizName;
            launchOptions.putAll(model.bundle);
        }

        public KrnRequestBuilder setBundleId(String bundleId) {
            this.bundleId = bundleId;
            return this;
        }

        public KrnRequestBuilder setComponentName(String componentName) {
            this.componentName = componentName;
            return this;
        }

        public KrnRequestBuilder putLaunchOption(String key, String value) {
            launchOptions.putString(key, value);
            return this;
        }

        public KrnRequestBuilder addParam(String key, String value) {
            return putLaunchOption(key, value);
        }

        public KrnRequestBuilder setEnabled(boolean enabled) {
            launchOptions.putBoolean("enabled", enabled);
            return this;
        }

        public RnLaunchModel build() {
            return new RnLaunchModel(bundleId, componentName, new Bundle(launchOptions));
        }
    }
}
