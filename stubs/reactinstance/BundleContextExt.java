// Stands in for the KRN (Kwai React Native) SDK's BundleContext helpers: tearing down an instance's React engine.
package reactinstance;

import com.facebook.react.ReactInstanceManager;

public final class BundleContextExt {
    public static void destroy(BundleContext context) {
        ReactInstanceManager manager = context.getReactInstanceManager();
        if (manager != null) {
            manager.destroy();
        }
    }
}
