package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** A city looked up by its code. */
public class CityInfo {
    @SerializedName("provinceName")
    public String mProvinceName;
    @SerializedName("cityName")
    public String mCityName;
}
