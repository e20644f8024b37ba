package viewtag;

import android.view.View;

/**
 * Reads the tag a view carries as text.
 */
public final class ViewFinder {
    public static String getTagString(View view) {
        Object tag = view.getTag();
        return tag == null ? null : tag.toString();
    }
}
