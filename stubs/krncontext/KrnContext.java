// Stands in for the KRN (Kwai React Native) SDK's page context: which bundle and component a page runs, its React instance manager and load tracker.
package krncontext;

import com.facebook.react.ReactInstanceManager;
import com.kuaishou.krn.model.LoadingStateTrack;
import krnapi.KrnContainer;

public class KrnContext {
    private final String bundleId;
    private final String bundleVersion;
    private final String componentName;
    private final String pageKey;
    private final LoadingStateTrack loadingStateTrack;
    private ReactInstanceManager reactInstanceManager;
    private KrnContainer container;

    public KrnContext(String bundleId, String bundleVersion, String componentName, String pageKey, LoadingStateTrack loadingStateTrack) {
        this.bundleId = bundleId;
        this.bundleVersion = bundleVersion;
        this.componentName = componentName;
        this.pageKey = pageKey;
        this.loadingStateTrack = loadingStateTrack;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getPageKey() {
        return pageKey;
    }

    public LoadingStateTrack getLoadingStateTrack() {
        return loadingStateTrack;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    public void setReactInstanceManager(ReactInstanceManager reactInstanceManager) {
        this.reactInstanceManager = reactInstanceManager;
    }

    public KrnContainer getContainer() {
        return container;
    }

    public void setContainer(KrnContainer container) {
        this.container = container;
    }
}
