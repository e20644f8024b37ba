package location;

import org.jetbrains.annotations.NotNull;

import host.bridge.LocationInfo;

/**
 * The device location for event stamping, as coordinate strings; "0" while no location is known.
 */
public final class LocationManager {
    @NotNull
    public static final Companion Companion = new Companion();
    private static final LocationManager INSTANCE = new LocationManager();

    public static final class Companion {
        @NotNull
        public LocationManager getInstance() {
            return INSTANCE;
        }
    }

    @NotNull
    public Location getLocation() {
        LocationInfo info = LocationHelper.getLastLocation();
        return info == null ? new Location("0", "0") : new Location(info.getLatitudeString(), info.getLongitudeString());
    }

    public static final class Location {
        private final String latitude;
        private final String longitude;

        public Location(String latitude, String longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @NotNull
        public String getLatitude() {
            return latitude;
        }

        @NotNull
        public String getLongitude() {
            return longitude;
        }
    }
}
