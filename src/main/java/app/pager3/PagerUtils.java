/*
 * Helper whose defaultIndex returns 0 for any adapter, null included, without reading it.
 */
package app.pager3;

public final class PagerUtils {

    public static int defaultIndex(PageAdapter adapter) {
        return 0;
    }

}
