/*
 * Turns a nanosecond count into short text such as "1.500 s", using the largest unit that holds at
 * least one whole unit of the duration. formatDuration$default is the static entry point.
 * formatDuration picks the unit through chooseUnit and divides by that unit's length in
 * nanoseconds. It then prints four significant digits and appends the label from getUnitString.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.StringCompanionObject;

public final class DurationFormatter {

    public static final DurationFormatter instance = new DurationFormatter();

    @NotNull
    public static /* synthetic */ String formatDuration$default(DurationFormatter formatter, long ns, TimeUnit timeUnit, int mask, Object marker) {
        // The unit is always picked from the duration itself.
        return formatter.formatDuration(ns);
    }

    @NotNull
    private final String formatDuration(long ns) {
        Object result = PatchProxy.applyLongObject(DurationFormatter.class, "1", this, ns, null);
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        TimeUnit nanoChosenUnit = chooseUnit(ns);
        // Example: 1_500_000_000 ns selects SECONDS, and 1_500_000_000 / 1_000_000_000 gives 1.5,
        // which %.4g prints as 1.500.
        double value = (double) ns / TimeUnit.NANOSECONDS.convert(1L, nanoChosenUnit);

        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

        // Locale.ROOT keeps the decimal separator a dot whatever the device locale is.
        String formatted = String.format(Locale.ROOT, "%.4g", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        return formatted + " " + getUnitString(nanoChosenUnit);
    }

    private final TimeUnit chooseUnit(long ns) {
        Object result = PatchProxy.applyLong(DurationFormatter.class, "2", this, ns);
        if (result != PatchProxyResult.class) {
            return (TimeUnit) result;
        }
        // TimeUnit.convert truncates, so each test asks whether at least one whole unit fits.
        // Example: 90 seconds in nanoseconds gives 0 days and 0 hours but 1 minute, so MINUTES is
        // chosen and the text reads 1.500 min. Zero or negative input fails every test and falls
        // through to NANOSECONDS.
        if (TimeUnit.DAYS.convert(ns, TimeUnit.NANOSECONDS) <= 0) {
            if (TimeUnit.HOURS.convert(ns, TimeUnit.NANOSECONDS) <= 0) {
                if (TimeUnit.MINUTES.convert(ns, TimeUnit.NANOSECONDS) <= 0) {
                    if (TimeUnit.SECONDS.convert(ns, TimeUnit.NANOSECONDS) <= 0) {
                        if (TimeUnit.MILLISECONDS.convert(ns, TimeUnit.NANOSECONDS) <= 0) {
                            return TimeUnit.MICROSECONDS.convert(ns, TimeUnit.NANOSECONDS) <= 0 ? TimeUnit.NANOSECONDS : TimeUnit.MICROSECONDS;
                        }
                        return TimeUnit.MILLISECONDS;
                    }
                    return TimeUnit.SECONDS;
                }
                return TimeUnit.MINUTES;
            }
            return TimeUnit.HOURS;
        }
        return TimeUnit.DAYS;
    }

    private final String getUnitString(TimeUnit timeUnit) {
        Object result = PatchProxy.applyOneRefs(timeUnit, this, DurationFormatter.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Every constant chooseUnit can return has a label here; the ASCII-free "μs" is the micro
        // sign.
        switch (timeUnit) {
            case NANOSECONDS:
                return "ns";
            case MICROSECONDS:
                return "μs";
            case MILLISECONDS:
                return "ms";
            case SECONDS:
                return "s";
            case MINUTES:
                return "min";
            case HOURS:
                return "h";
            case DAYS:
                return "d";
            default:
                throw new AssertionError();
        }
    }

}
