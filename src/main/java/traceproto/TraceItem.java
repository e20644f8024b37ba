package traceproto;

/**
 * One step of a source trace as it is logged: the page that created it, when, and the ids of what
 * was shown there. Filled by app.trace3.TraceJsonBuilder from a TraceModels.TraceRequest.
 */
public class TraceItem {
    public int createPageDepth;
    public long createTimestamp;
    public String createPage2 = "";
    public int generateFrom;
    public int traceType;
    public int category;
    public int lifeCycle;
    public String photoId = "";
    public String authorId = "";
    public String liveId = "";
    public String commentId = "";
    public String queryId = "";
    public String plcGoodsId = "";
    public String plcName = "";
    public String plcPoiId = "";
    public String headLiveId = "";
    public String queryListId = "";
    public String actId = "";
    public String stgRecallSource = "";

    /** Sets generateFrom; the caller passes the request's value. */
    public void getGenerateFrom(int value) {
        generateFrom = value;
    }

    /** Sets traceType. */
    public void getTraceType(int value) {
        traceType = value;
    }

    /** Sets category. */
    public void getCategory(int value) {
        category = value;
    }

    /** Sets lifeCycle. */
    public void getLifeCycle(int value) {
        lifeCycle = value;
    }
}
