package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** The city the user picked. */
public class CitySelectResult {
    @SerializedName("cityCode")
    public final String mCityCode;
    @SerializedName("code")
    public final String mCode;
    @SerializedName("provinceName")
    public final String mProvinceName;
    @SerializedName("cityName")
    public final String mCityName;

    public CitySelectResult(Builder builder) {
        mCityCode = builder.mCityCode;
        mCode = builder.mCode;
        mProvinceName = builder.mProvinceName;
        mCityName = builder.mCityName;
    }

    public static class Builder {
        public String mCityCode;
        public String mCode;
        public String mProvinceName;
        public String mCityName;
    }
}
