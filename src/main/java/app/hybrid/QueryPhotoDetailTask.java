package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryPhotoDetail call, run off the caller's stack and answered by the post plugin. */
public class QueryPhotoDetailTask extends PostPluginCall {
    public QueryPhotoDetailTask(String params, ResultCallback<Serializable> callback) {
        super("queryPhotoDetail", params, callback);
    }
}
