package page.timing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lookups over a page record's moments by event name. A missing moment reads as time 0.
 */
public final class PageMomentUtils {
    private PageMomentUtils() {
    }

    /** The first moment of that name, or null. */
    @Nullable
    public static PageMoment findMoment(@NotNull PageRecord2 record, @NotNull String eventName) {
        for (PageMoment moment : record.getMoments()) {
            if (moment.getEventName().equals(eventName)) {
                return moment;
            }
        }
        return null;
    }

    public static long getMomentTime(@NotNull PageRecord2 record, @NotNull String eventName) {
        PageMoment moment = findMoment(record, eventName);
        return moment == null ? 0L : moment.getTimestamp();
    }

    public static long getMoment(@NotNull PageRecord2 record, @NotNull String eventName) {
        return getMomentTime(record, eventName);
    }

    /** Time of the moment after OnCreate; 0 when the moment is missing. */
    public static long getMomentDuration(@NotNull PageRecord2 record, @NotNull String eventName) {
        long time = getMomentTime(record, eventName);
        return time == 0L ? 0L : time - getMomentTime(record, "OnCreate");
    }

    /** Adds the moment in place of any earlier one of the same name, so the latest one counts. */
    public static void addMoment(@NotNull PageRecord2 record, @NotNull PageMoment moment) {
        for (PageMoment old : record.getMoments()) {
            if (old.getEventName().equals(moment.getEventName())) {
                record.getMoments().remove(old);
            }
        }
        record.getMoments().add(moment);
    }

    /** Puts the configured height of the page among the record's custom params. */
    public static void setPageHeight(@NotNull PageRecord2 record, float pageHeight) {
        record.customParams.put("pageHeight", pageHeight);
    }
}
