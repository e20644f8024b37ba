package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryDraftData call, run off the caller's stack and answered by the post plugin. */
public class QueryDraftDataTask extends PostPluginCall {
    public QueryDraftDataTask(postbridgeapi.DraftQueryParams params, ResultCallback<Serializable> callback) {
        super("queryDraftData", params, callback);
    }
}
