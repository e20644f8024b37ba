package app.hybrid.bridge.model;

/** The location a page asks for, with the fields of host.bridge.LocationInfo. */
public class LocationResult {
    public double mLatitude;
    public double mLongitude;
    public String mProvince;
    public String mCity;
    public String mCounty;
    public String mStreet;
    public String mCountry;
    public String mAddress;
}
