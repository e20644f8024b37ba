package geo;

import java.io.IOException;

import geocity.CityInfo;
import host.bridge.LocationInfo;
import location.LocationHelper;

/** The city of the device's last known (GPS) location. */
public final class CrashReportCallback {
    private CrashReportCallback() {
    }

    /** The city of the last known location, or null when no location or no city name is known. */
    public static CityInfo getCurrentCity() {
        LocationInfo location = LocationHelper.getLastLocation();
        if (location == null) {
            return null;
        }
        if (location.mCity == null) {
            try {
                location.updateAddress();
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return location.mCity == null ? null : new CityInfo(location.mCity);
    }
}
