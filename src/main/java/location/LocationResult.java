package location;

/**
 * One location fix, handed unchanged from the engine to each callback.
 */
public class LocationResult {
    public double mLatitude;
    public double mLongitude;
}
