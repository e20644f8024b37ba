/*
 * Comparator that sorts map entries so the longest String key comes first. BridgeAuthConfigManager
 * uses it to try the most specific path prefix before shorter ones.
 */
package bridge.auth;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

// Orders map entries by key length, longest first.
public final class DescendingKeyLengthComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        Object apply = PatchProxy.applyTwoRefs(first, second, this, DescendingKeyLengthComparator.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Passing the second key's length first reverses the order: for /a and /a/b,
        // compareValues(4, 2) is positive, so /a/b sorts ahead. Keys must be non-null Strings.
        return ComparisonsKt.compareValues(((String) ((Map.Entry) second).getKey()).length(), ((String) ((Map.Entry) first).getKey()).length());
    }
}
