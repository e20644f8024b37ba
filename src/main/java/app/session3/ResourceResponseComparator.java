/*
 * Orders received resource response infos by timestamp, smallest first.
 */
package app.session3;

import kotlin.comparisons.ComparisonsKt;

import com.kuaishou.webkit.extension.KsWebView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

public final class ResourceResponseComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // PatchProxyResult.class means PatchProxy did not handle the call; otherwise its Number is
        // returned as the result.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(first, second, this, ResourceResponseComparator.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        KsWebView.BlinkReceivedResourceResponceInfo firstInfo = (KsWebView.BlinkReceivedResourceResponceInfo) first;
        KsWebView.BlinkReceivedResourceResponceInfo secondInfo = (KsWebView.BlinkReceivedResourceResponceInfo) second;
        // Objects of any other type fail the casts above. Timestamps 5 and 9 give a negative
        // result, so the first entry sorts earlier.
        return ComparisonsKt.compareValues(firstInfo.getTimeStamp(), secondInfo.getTimeStamp());
    }
}
