/*
 * Compares two items by the Comparable key that the stored function returns for each one.
 */
package app.share.operation;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class SortKeyComparator<T> implements Comparator {
    public final Function1 sortKey;

    public SortKeyComparator(Function1 sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object t, Object t2) {
        Object result = PatchProxy.applyTwoRefs(t, t2, this, SortKeyComparator.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        Function1 function1 = this.sortKey;
        // The key function runs twice per comparison, and compareValues orders a null key before
        // any non-null one.
        return ComparisonsKt.compareValues((Comparable) function1.invoke(t), (Comparable) function1.invoke(t2));
    }
}
