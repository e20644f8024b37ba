/*
 * An abstract holder for a coordinate pair and address parts, where NaN marks a missing
 * coordinate. Coordinate getters report NaN as 0, and the string forms use US symbols with at most
 * six fraction digits. The address can be Base64-encoded, trimmed to fit a length limit.
 * Subclasses supply updateAddress.
 */
package host.bridge;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import util.text2.StringUtils;

public abstract class LocationInfo {

    public double mLatitude;
    public double mLongitude;
    public String mProvince;
    public String mCity;
    public String mCounty;
    public String mStreet;
    public String mCountry;
    public String mAddress;
    /**
     * The "#" pattern means no grouping, and US symbols give '.' as the separator. For example,
     * 39.9042123 becomes "39.904212" and 116.0 becomes "116".
     */
    public static final DecimalFormat sCoordinateFormat = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));

    static {
        sCoordinateFormat.setMaximumFractionDigits(6);
    }

    public abstract void updateAddress() throws IOException;

    public String getAddress() {
        return mAddress;
    }

    public String getLatitudeString() {
        return sCoordinateFormat.format(getLatitude());
    }

    public String getLongitudeString() {
        return sCoordinateFormat.format(getLongitude());
    }

    public double getLatitude() {
        return Double.isNaN(mLatitude) ? 0 : mLatitude;
    }

    public double getLongitude() {
        return Double.isNaN(mLongitude) ? 0 : mLongitude;
    }

    /**
     * This is true if either value is NaN, even though the getters would report 0 for it.
     */
    public boolean isIllegalLocation() {
        return Double.isNaN(mLatitude) || Double.isNaN(mLongitude);
    }

    public String getAddressBase64ForUrl(int maxLength) {
        String addr = getAddress();
        // Each pass drops the last character until the escaped Base64 fits maxLength; maxLength ≤
        // 0 means no limit. The return value is the unescaped Base64, and an empty address gives
        // "". mAddress must not be null here.
        while (addr.length() > 0) {
            String base64 = Base64.encodeToString(addr.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
            String escaped = StringUtils.escape(base64);
            if (maxLength > 0 && escaped.length() > maxLength) {
                addr = addr.substring(0, addr.length() - 1);
                continue;
            }
            return base64;
        }
        return "";
    }

    public LocationInfo(double latitude, double longitude) {
        // The address defaults to an empty string, so getAddressBase64ForUrl returns "".
        this(latitude, longitude, "");
    }

    public LocationInfo(double latitude, double longitude, String address) {
        mLatitude = latitude;
        mLongitude = longitude;
        mAddress = address;
    }
}
