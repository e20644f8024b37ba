package preload;

import plugin3.ServiceLocator;

/**
 * Creates a registered service ahead of its first use, off the main thread.
 */
public final class ServicePreloader {
    public static void preload(int serviceId) {
        Preloader.preload(() -> ServiceLocator.get(serviceId));
    }
}
