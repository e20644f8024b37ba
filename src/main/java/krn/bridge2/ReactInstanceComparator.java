/*
 * Orders BundleContext values by last active time, earliest first, so getExtraUnusedInstances
 * takes the longest-idle ones. Kotlin compareValues ranks null below any value, and arguments that
 * are not BundleContext fail the cast.
 */
package krn.bridge2;

import kotlin.comparisons.ComparisonsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

import reactinstance.BundleContext;

public final class ReactInstanceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        Object result = PatchProxy.applyTwoRefs(t, t2, this, ReactInstanceComparator.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        return ComparisonsKt.compareValues(((BundleContext) t).getLastActiveTime(), ((BundleContext) t2).getLastActiveTime());
    }
}
