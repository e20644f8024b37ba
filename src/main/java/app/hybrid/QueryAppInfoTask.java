package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryAppInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryAppInfoTask extends PostPluginCall {
    public QueryAppInfoTask(ResultCallback<Serializable> callback) {
        super("queryAppInfo", null, callback);
    }
}
