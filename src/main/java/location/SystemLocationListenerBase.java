package location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Turns the system location service's callbacks into LocationCallback calls.
 */
public abstract class SystemLocationListenerBase implements LocationCallback, LocationListener {

    @Override
    public void onLocationChanged(Location location) {
        LocationResult result = new LocationResult();
        result.mLatitude = location.getLatitude();
        result.mLongitude = location.getLongitude();
        onLocateSuccess(result);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        onLocateStatusUpdate(provider, status, "");
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        onLocateFailed(-1, provider + " disabled", "");
    }
}
