package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryPublishInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryPublishInfoTask extends PostPluginCall {
    public QueryPublishInfoTask(postbridgeapi.PublishQueryParams params, ResultCallback<Serializable> callback) {
        super("queryPublishInfo", params, callback);
    }
}
