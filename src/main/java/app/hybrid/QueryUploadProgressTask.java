package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryUploadProgress call, run off the caller's stack and answered by the post plugin. */
public class QueryUploadProgressTask extends PostPluginCall {
    public QueryUploadProgressTask(postbridgeapi.UploadProgressParams params, ResultCallback<Serializable> callback) {
        super("queryUploadProgress", params, callback);
    }
}
