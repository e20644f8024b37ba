package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryTagList call, run off the caller's stack and answered by the post plugin. */
public class QueryTagListTask extends PostPluginCall {
    public QueryTagListTask(postbridgeapi.TagQueryParams params, ResultCallback<Serializable> callback) {
        super("queryTagList", params, callback);
    }
}
