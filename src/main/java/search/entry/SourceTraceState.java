/*
 * Holds three source traces for search entries, which the log utilities serialize into event
 * params. fillTraces completes a trace from the current entry context: it sets source, current
 * entry and style, stamps each existing request, then appends the new request.
 */
package search.entry;

import com.kwai.feature.component.entry.EntryRecorder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import protoutil.ProtoStrings;
import trace.TraceModels;

public class SourceTraceState {

    public TraceModels.SourceTrace sourceTrace;
    public TraceModels.SourceTrace styleTrace;
    public TraceModels.SourceTrace extraTrace;

    /**
     * Clears all three traces, after which the log utilities add no trace for them.
     */
    public void reset() {
        this.sourceTrace = null;
        this.styleTrace = null;
        this.extraTrace = null;
    }

    public void setSourceTrace(TraceModels.SourceTrace sourceTrace) {
        this.sourceTrace = sourceTrace;
    }

    public void setExtraTrace(TraceModels.SourceTrace sourceTrace) {
        this.extraTrace = sourceTrace;
    }

    /**
     * Changes nextTrace in place and returns it. Its requests array must be non-null, and the
     * entry info must be non-null whenever there are requests.
     */
    public TraceModels.SourceTrace fillTraces(TraceModels.SourceTrace nextTrace,
                                              TraceModels.TraceRequest traceRequest,
                                              SourceTraceManager entryContext) {
        Object apply = PatchProxy.applyThreeRefs(nextTrace, traceRequest, entryContext, this, SourceTraceState.class, "5");
        if (apply != PatchProxyResult.class) {
            return (TraceModels.SourceTrace) apply;
        }
        // source ：当前页面入口
        String currentSource = entryContext.getEntrySource();
        nextTrace.source = ProtoStrings.of(entryContext.getEntryParams().overrideEntrySource(currentSource));
        nextTrace.currentEntry = ProtoStrings.of(EntryRecorder.getCurrentEntry());

        // style: 入口样式
        nextTrace.style = ProtoStrings.of(entryContext.getEntryParams().getEntryStyle(currentSource));

        // Each earlier request gets status -1, the current time (read separately for each request)
        // and the current page name. The new request is not stamped.
        for (int i = 0; i < nextTrace.requests.length; i++) {
            nextTrace.requests[i].status = -1;
            nextTrace.requests[i].timestamp = System.currentTimeMillis();
            nextTrace.requests[i].page = ProtoStrings.of(entryContext.getEntryInfo().getPageName());
        }

        // Grows the array by one. For example, with two earlier requests the new array has length
        // 3 and traceRequest goes at index 2.
        TraceModels.TraceRequest[] data = new TraceModels.TraceRequest[nextTrace.requests.length + 1];
        System.arraycopy(nextTrace.requests, 0, data, 0, nextTrace.requests.length);
        data[data.length - 1] = traceRequest;
        nextTrace.requests = data;
        return nextTrace;
    }
}
