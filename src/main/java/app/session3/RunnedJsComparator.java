/*
 * Sorts run JavaScript infos by compile start timestamp in ascending order.
 */
package app.session3;

import kotlin.comparisons.ComparisonsKt;

import com.kuaishou.webkit.extension.KsWebView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

public final class RunnedJsComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Any value other than PatchProxyResult.class comes from PatchProxy and replaces the
        // comparison.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(first, second, this, RunnedJsComparator.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        KsWebView.RunnedJsInfo firstInfo = (KsWebView.RunnedJsInfo) first;
        KsWebView.RunnedJsInfo secondInfo = (KsWebView.RunnedJsInfo) second;
        // Uses the compile start time, and equal timestamps return 0, so a stable sort keeps their
        // original order.
        return ComparisonsKt.compareValues(firstInfo.getCompileStartTimeStamp(), secondInfo.getCompileStartTimeStamp());
    }
}
