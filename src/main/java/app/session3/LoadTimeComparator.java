/*
 * Sorts LoadTimeInfo objects by loadTime in ascending order.
 */
package app.session3;

import kotlin.comparisons.ComparisonsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

public final class LoadTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // A result other than PatchProxyResult.class comes from PatchProxy and is used as the
        // comparison.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(first, second, this, LoadTimeComparator.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        LoadTimeInfo firstInfo = (LoadTimeInfo) first;
        LoadTimeInfo secondInfo = (LoadTimeInfo) second;
        // compareValues treats a null loadTime as smaller than any value, so such entries sort
        // first.
        return ComparisonsKt.compareValues(firstInfo.loadTime, secondInfo.loadTime);
    }
}
