package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** The location a page asks for, with the fields of host.bridge.LocationInfo. */
public class LocationResult {
    @SerializedName("latitude")
    public double mLatitude;
    @SerializedName("longitude")
    public double mLongitude;
    @SerializedName("province")
    public String mProvince;
    @SerializedName("city")
    public String mCity;
    @SerializedName("county")
    public String mCounty;
    @SerializedName("street")
    public String mStreet;
    @SerializedName("country")
    public String mCountry;
    @SerializedName("address")
    public String mAddress;
}
