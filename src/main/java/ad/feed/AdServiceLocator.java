/*
 * Fetches the AdFeedTracker registered under a fixed ServiceLocator key.
 */
package ad.feed;

import plugin3.ServiceLocator;

public final class AdServiceLocator {

    public static AdFeedTracker getAdService() {
        return (AdFeedTracker) ServiceLocator.get(322095060);
    }

}
