/*
 * Comparator over File objects that orders them by modification time.
 */
package cdn;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator<T> implements Comparator {
    public static final LastModifiedComparator INSTANCE = new LastModifiedComparator();

    // newest first
    @Override
    public final int compare(Object t1, Object t2) {
        long mtA = ((File) t1).lastModified();
        long mtB = ((File) t2).lastModified();
        // Example: A modified at 100 and B at 200 gives Long.compare(200, 100) = 1, so A sorts
        // after B.
        return Long.compare(mtB, mtA);
    }

}
