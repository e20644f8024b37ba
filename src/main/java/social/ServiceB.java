package social;

import bridge.Bridge;

/**
 * One of the social bridges the IM plugin's host provides, loaded lazily under the "social" namespace.
 */
public interface ServiceB extends Bridge {
}
