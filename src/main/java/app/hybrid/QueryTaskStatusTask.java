package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryTaskStatus call, run off the caller's stack and answered by the post plugin. */
public class QueryTaskStatusTask extends PostPluginCall {
    public QueryTaskStatusTask(String params, ResultCallback<Serializable> callback) {
        super("queryTaskStatus", params, callback);
    }
}
