/*
 * Formats a distance as a one-decimal string in km or miles.
 */
package app.base2;

import android.content.Context;

import java.util.Locale;

public class DistanceFormatter {

    /** In miles where the user's locale counts in miles (US, GB), else in km. */
    public static String formatDistance(Context context, long distance) {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return formatDistance(Locale.US.getCountry().equals(country) || Locale.UK.getCountry().equals(country) ? 1 : 0, distance);
    }

    /**
     * Distance is divided by 1000, so input is in metres. In mile mode it is first divided by
     * 1.609344: 2500 becomes 1553, then 1.553, then "1.6 mile". 50 gives "<0.1"; values over 100
     * give ">100 ".
     */
    public static String formatDistance(int useMile ,long distance){
        long distanceTemp= distance ;
        if (useMile == 1){
            distanceTemp  = (long)(distance/1.609344);
        }
        StringBuilder disStr = new StringBuilder();
        float c = distanceTemp / 1000f;
        disStr.append(c > 100 ? ">100 " : (c == 0.1f ? "0.1" : (c < 0.1f ? "<0.1" : String.format("%.1f", c))));
        return  disStr.append(useMile == 1 ? " mile" : " km").toString();
    }

    /**
     * Same cutoff, in metres, as the ">100" case above.
     */
    public static boolean isLongDistance(long distance) {
        return distance > 100000;
    }
}
