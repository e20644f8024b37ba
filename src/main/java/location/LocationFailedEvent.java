/*
 * Holds a failure's code, message and detail so the dispatcher can replay it later. dispatch
 * passes all three unchanged to onLocateFailed of the given callback.
 */
package location;

import com.velbeno.plugin.tencent.map.LocationDispatcher;

public final class LocationFailedEvent implements LocationDispatcher.Event {

    public final int errorCode;
    public final String errorMessage;
    public final String detail;

    public LocationFailedEvent(int errorCode, String errorMessage, String detail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.detail = detail;
    }

    @Override
    public final void dispatch(LocationCallback callback) {
        callback.onLocateFailed(this.errorCode, this.errorMessage, this.detail);
    }
}
