// Stands in for the KRN (Kwai React Native) SDK's React instance: one JS engine running a bundle, with its state and last use.
package reactinstance;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.kuaishou.krn.instance.JsFramework;
import com.kuaishou.krn.instance.KrnReactInstanceState;

import java.util.concurrent.atomic.AtomicInteger;

import kop.bundle.BundleManifest;

public class BundleContext {
    private static final AtomicInteger ENGINE_IDS = new AtomicInteger();

    private final int engineId = ENGINE_IDS.incrementAndGet();
    private final String bundleId;
    private final JsFramework framework;
    private final ReactInstanceManager reactInstanceManager;
    private final boolean preloaded;
    private String instanceId;
    private KrnReactInstanceState state = KrnReactInstanceState.INIT;
    private long lastActiveTime = System.currentTimeMillis();
    public BundleManifest manifest;

    public BundleContext(String bundleId, JsFramework framework, ReactInstanceManager reactInstanceManager, boolean preloaded) {
        this.bundleId = bundleId;
        this.instanceId = bundleId;
        this.framework = framework;
        this.reactInstanceManager = reactInstanceManager;
        this.preloaded = preloaded;
    }

    public int getEngineId() {
        return engineId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getName() {
        return bundleId + "#" + engineId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void updateInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public BundleManifest getManifest() {
        return manifest;
    }

    public JsFramework getFramework() {
        return framework;
    }

    public JsFramework getJsFramework() {
        return framework;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public KrnReactInstanceState getState() {
        return state;
    }

    public void setState(KrnReactInstanceState state) {
        this.state = state;
        this.lastActiveTime = System.currentTimeMillis();
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    public CatalystInstance getCatalystInstance() {
        ReactContext reactContext = reactInstanceManager == null ? null : reactInstanceManager.getCurrentReactContext();
        return reactContext == null ? null : reactContext.getCatalystInstance();
    }

    public InstanceManager getInstanceManager() {
        return new InstanceManager(reactInstanceManager);
    }

    /** The instance's React host; it is active while its pages are resumed. */
    public static final class InstanceManager {
        private final ReactInstanceManager reactInstanceManager;

        InstanceManager(ReactInstanceManager reactInstanceManager) {
            this.reactInstanceManager = reactInstanceManager;
        }

        public boolean isActive() {
            return reactInstanceManager != null && reactInstanceManager.getLifecycleState() == LifecycleState.RESUMED;
        }
    }
}
