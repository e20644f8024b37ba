package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryEditInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryEditInfoTask extends PostPluginCall {
    public QueryEditInfoTask(postbridgeapi.EditQueryParams params, ResultCallback<Serializable> callback) {
        super("queryEditInfo", params, callback);
    }
}
