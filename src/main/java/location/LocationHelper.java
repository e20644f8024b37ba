package location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;

import appcontext.AppContextHolder;
import host.bridge.LocationInfo;

/**
 * The device's last known location, from the system location service; null when none is known or
 * location is not permitted.
 */
public final class LocationHelper {
    public static LocationInfo getLastLocation() {
        Context context = AppContextHolder.getAppContext();
        LocationManager manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location last = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        if (last == null) {
            return null;
        }
        return new LocationInfo(last.getLatitude(), last.getLongitude()) {
            @Override
            public void updateAddress() throws IOException {
                List<Address> addresses = new Geocoder(context).getFromLocation(mLatitude, mLongitude, 1);
                if (addresses == null || addresses.isEmpty()) {
                    return;
                }
                Address address = addresses.get(0);
                mCountry = address.getCountryName();
                mProvince = address.getAdminArea();
                mCity = address.getLocality();
                mCounty = address.getSubLocality();
                mStreet = address.getThoroughfare();
                mAddress = address.getAddressLine(0);
            }
        };
    }

    /** The last known location, or null. */
    public static LocationInfo getLocation() {
        return getLastLocation();
    }

    /** 1 when the app may read the location, 0 when it may not. */
    public static int getLocationState() {
        Context context = AppContextHolder.getAppContext();
        return context != null && context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                == android.content.pm.PackageManager.PERMISSION_GRANTED ? 1 : 0;
    }

    /** The address of the last known location, or null. */
    public static String getLocationText() {
        LocationInfo location = getLastLocation();
        return location == null ? null : location.getAddress();
    }
}
