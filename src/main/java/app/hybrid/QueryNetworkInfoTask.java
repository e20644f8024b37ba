package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryNetworkInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryNetworkInfoTask extends PostPluginCall {
    public QueryNetworkInfoTask(ResultCallback<Serializable> callback) {
        super("queryNetworkInfo", null, callback);
    }
}
