/*
 * Formats millisecond durations as clock-style strings. formatDuration uses shared
 * SimpleDateFormat instances set to GMT, so the duration is rendered as a time of day after the
 * epoch. formatMinutesSeconds does the arithmetic directly and never rolls minutes into hours.
 */
package common.util;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();
    public static final SimpleDateFormat HMS_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public static final SimpleDateFormat MS_FORMAT = new SimpleDateFormat("m:ss");
    public static final SimpleDateFormat MS_DOUBLE_FORMAT = new SimpleDateFormat("mm:ss");

    @JvmStatic
    @NotNull
    public static final String formatDuration(long duration) {
        Object applyLong = PatchProxy.applyLong(TimeFormatter.class, "2", null, duration);
        if (applyLong != PatchProxyResult.class) {
            return (String) applyLong;
        }
        SimpleDateFormat sdf;
        // At one hour or more, hours are shown: 3725000 gives "01:02:05". Below one hour, 65000
        // gives "01:05".
        if (duration >= 3600000) {
            sdf = HMS_FORMAT;
            // The zone is set before each format so that the epoch-based Date is read as UTC and
            // no local offset shifts the hours.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String format = sdf.format(new Date(duration));
            Intrinsics.checkExpressionValueIsNotNull(format, "DATE_FORMAT_HMS.format(Date(durationInMills))");
            return format;
        } else {
            MS_DOUBLE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String format = MS_DOUBLE_FORMAT.format(new Date(duration));
            Intrinsics.checkExpressionValueIsNotNull(format, "DATE_FORMAT_MS_DOUBLE.fo…at(Date(durationInMills))");
            return format;
        }
    }

    @JvmStatic
    @NotNull
    public static final String formatMinutesSeconds(long milliseconds) {
        Object applyLong = PatchProxy.applyLong(TimeFormatter.class, "3", null, milliseconds);
        if (applyLong != PatchProxyResult.class) {
            return (String) applyLong;
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.US;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.US");
        // Minutes are total minutes and seconds are the remainder, so 65000 gives "1:05" and
        // 3725000 gives "62:05". Locale.US keeps the digits ASCII.
        String format = String.format(locale, "%d:%02d", Arrays.copyOf(
                new Object[]{Long.valueOf(milliseconds / 60000), Long.valueOf((milliseconds / 1000L) % 60)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }
}
