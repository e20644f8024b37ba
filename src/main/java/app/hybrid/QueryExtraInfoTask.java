package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryExtraInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryExtraInfoTask extends PostPluginCall {
    public QueryExtraInfoTask(postbridgeapi.ExtraQueryParams params, ResultCallback<Serializable> callback) {
        super("queryExtraInfo", params, callback);
    }
}
