/*
 * Static helpers over a LogSnapshotSource: clearSnapshot has an empty body, and loadSnapshot
 * returns null for any arguments.
 */
package app.log;

import java.util.List;

public final class FeedDataHelper {
    public static void clearSnapshot(LogSnapshotSource source) {
    }

    public static List loadSnapshot(LogSnapshotSource source, long startIndex, int count) {
        return null;
    }
}
