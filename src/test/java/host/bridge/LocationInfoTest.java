package host.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import location.LocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationInfoTest {

    // The device location that stamps the app's events goes out as coordinate text with at most six
    // fraction digits and a '.' separator whatever the device language; with no fix both read "0".
    @Test
    public void theLastFixIsStampedAsShortDotSeparatedText() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("0", LocationManager.Companion.getInstance().getLocation().getLatitude());

        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.90876543);
        fix.setLongitude(116.4);
        fix.setTime(1000L);
        android.location.LocationManager system =
                (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(system).simulateLocation(fix);

        Locale deviceLocale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            LocationManager.Location stamped = LocationManager.Companion.getInstance().getLocation();
            assertEquals("39.908765", stamped.getLatitude());
            assertEquals("116.4", stamped.getLongitude());
        } finally {
            Locale.setDefault(deviceLocale);
        }
    }
}
