/*
 * Wraps one location result; dispatch hands that same object to the callback's onLocateSuccess.
 */
package location;

import com.velbeno.plugin.tencent.map.LocationDispatcher;

public final class LocationSuccessEvent implements LocationDispatcher.Event {

    public final LocationResult location;

    public LocationSuccessEvent(LocationResult location) {
        this.location = location;
    }

    @Override
    public final void dispatch(LocationCallback callback) {
        callback.onLocateSuccess(this.location);
    }
}
