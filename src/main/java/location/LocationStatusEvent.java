/*
 * Holds a provider status update so the dispatcher can replay it later. dispatch passes the
 * provider, code and message unchanged to onLocateStatusUpdate of the given callback.
 */
package location;

import com.velbeno.plugin.tencent.map.LocationDispatcher;

public final class LocationStatusEvent implements LocationDispatcher.Event {

    public final String provider;
    public final int statusCode;
    public final String statusMessage;

    public LocationStatusEvent(String provider, int statusCode, String statusMessage) {
        this.provider = provider;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public final void dispatch(LocationCallback callback) {
        callback.onLocateStatusUpdate(this.provider, this.statusCode, this.statusMessage);
    }
}
