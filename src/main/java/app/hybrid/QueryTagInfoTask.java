package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryTagInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryTagInfoTask extends PostPluginCall {
    public QueryTagInfoTask(postbridgeapi.TagQueryParams params, ResultCallback<Serializable> callback) {
        super("queryTagInfo", params, callback);
    }
}
