package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryFeedInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryFeedInfoTask extends PostPluginCall {
    public QueryFeedInfoTask(postbridgeapi.DraftQueryParams params, ResultCallback<Serializable> callback) {
        super("queryFeedInfo", params, callback);
    }
}
