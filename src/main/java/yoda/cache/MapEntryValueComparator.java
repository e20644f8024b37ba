/*
 * Comparator for Map.Entry objects with Long values that sorts in descending order, because it
 * compares the second entry's value against the first's. For example, values 9 and 5 put the 9
 * entry first, and null values sort last.
 */
package yoda.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class MapEntryValueComparator<T> implements Comparator<T> {

  @Override
  public final int compare(T t, T t2) {
    Object result = PatchProxy.applyTwoRefs(t, t2, this, MapEntryValueComparator.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    return ComparisonsKt.compareValues((Long) ((Map.Entry) t2).getValue(), (Long) ((Map.Entry) t).getValue());
  }
}
