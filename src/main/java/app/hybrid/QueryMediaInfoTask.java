package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryMediaInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryMediaInfoTask extends PostPluginCall {
    public QueryMediaInfoTask(postbridgeapi.MediaQueryParams params, ResultCallback<Serializable> callback) {
        super("queryMediaInfo", params, callback);
    }
}
