package ad.feed;

import service.ServiceLocator;

public final class AdServiceLocator {

    public static AdFeedTracker getAdService() {
        // The cast throws ClassCastException if the registered service is not an AdFeedTracker.
        return (AdFeedTracker) ServiceLocator.get(322095060);
    }

}
