package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryPageInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryPageInfoTask extends PostPluginCall {
    public QueryPageInfoTask(ResultCallback<Serializable> callback) {
        super("queryPageInfo", null, callback);
    }
}
