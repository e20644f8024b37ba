package exif;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Reads EXIF date-times ("2020:01:31 12:00:00"). */
public final class ExifDateUtils {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);

    private ExifDateUtils() {
    }
}
