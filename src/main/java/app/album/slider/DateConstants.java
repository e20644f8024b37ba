/*
 * Captures date values once, when the class is initialized, and holds public mutable slots for a
 * date key, a tag and a list of string/integer pairs, all starting as null. Since today and
 * todayString are fixed at load time, they keep the load day even if the process runs past
 * midnight.
 */
package app.album.slider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public final class DateConstants {
    public static final DateConstants instance;
    @Nullable
    public static String lastDateKey;
    @Nullable
    public static String lastTag;
    @Nullable
    public static ArrayList<Pair<String, Integer>> pendingTags;
    @NotNull
    public static final Integer[] resourceIds = {2131761480, 2131761436, 2131761407, 2131761491, 2131761406, 2131761426, 2131761405};
    @NotNull
    public static final Date today;
    public static final String todayString;
    public static final Calendar calendar;
    @NotNull
    public static final SimpleDateFormat dateFormat;

    static {
        instance = (new DateConstants());
        dateFormat = (new SimpleDateFormat("yyyy-MM-dd"));
        calendar = Calendar.getInstance();

        // The order matters: dateFormat and today must both be assigned before todayString is
        // formatted from them. The result is in the default time zone.
        long timeInMillis = calendar.getTimeInMillis();
        today = (new Date(timeInMillis));
        todayString = dateFormat.format(today);
    }
}
