package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryResource call, run off the caller's stack and answered by the post plugin. */
public class QueryResourceTask extends PostPluginCall {
    public QueryResourceTask(postbridgeapi.ResourceParams params, ResultCallback<Serializable> callback) {
        super("queryResource", params, callback);
    }
}
