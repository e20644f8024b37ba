/*
 * Orders InjectInfo objects by injectStartTime, smallest value first.
 */
package app.session3;

import kotlin.comparisons.ComparisonsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

public final class InjectTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // PatchProxy returns PatchProxyResult.class when it does not handle the call; any other
        // result is used as the comparison value.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(first, second, this, InjectTimeComparator.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        InjectInfo firstInfo = (InjectInfo) first;
        InjectInfo secondInfo = (InjectInfo) second;
        // For example, 80 against 120 gives a negative result, so the 80 entry sorts first.
        return ComparisonsKt.compareValues(firstInfo.injectStartTime, secondInfo.injectStartTime);
    }
}
