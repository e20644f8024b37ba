package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryVideoInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryVideoInfoTask extends PostPluginCall {
    public QueryVideoInfoTask(postbridgeapi.VideoInfoParams params, ResultCallback<Serializable> callback) {
        super("queryVideoInfo", params, callback);
    }
}
