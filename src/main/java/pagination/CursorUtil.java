package pagination;

import android.text.TextUtils;

/**
 * Reads the paging cursor the server returns with a page.
 */
public final class CursorUtil {

    public static boolean hasMore(String cursor) {
        return !TextUtils.isEmpty(cursor);
    }
}
