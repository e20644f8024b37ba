/*
 * RxJava predicate on map entries that is true when the stored suffix string ends with the entry's
 * String key, e.g. "page.html" with key "html".
 */
package app.webview.action;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class SuffixMatcher implements Predicate {
    public SuffixMatcher(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final boolean test(Object item) {
        // A null key makes endsWith throw.
        return this.suffix.endsWith((String)((Map.Entry)item).getKey());
    }

    public final String suffix;
}
