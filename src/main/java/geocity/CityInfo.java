package geocity;

/** A city as the location code names it. */
public class CityInfo {
    public String mCityName;

    public CityInfo(String cityName) {
        this.mCityName = cityName;
    }
}
