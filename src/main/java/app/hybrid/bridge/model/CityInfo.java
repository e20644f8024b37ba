package app.hybrid.bridge.model;

/** A city looked up by its code. */
public class CityInfo {
    public String mProvinceName;
    public String mCityName;
}
