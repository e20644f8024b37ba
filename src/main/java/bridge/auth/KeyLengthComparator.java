/*
 * Same ordering as DescendingKeyLengthComparator, applied to host-matched entries so the longest
 * matching domain key is tried first.
 */
package bridge.auth;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

// Orders map entries by key length, longest first.
public final class KeyLengthComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T first, T second) {
    Object apply = PatchProxy.applyTwoRefs(first, second, this, KeyLengthComparator.class, "1");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    // For a.com against m.a.com, compareValues(7, 5) is positive, so the longer key sorts first;
    // with equal lengths, Kotlin's stable sort keeps the input order.
    return ComparisonsKt.compareValues(((String) ((Map.Entry) second).getKey()).length(), ((String) ((Map.Entry) first).getKey()).length());
  }
}
