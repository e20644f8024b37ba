package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryImageData call, run off the caller's stack and answered by the post plugin. */
public class QueryImageDataTask extends PostPluginCall {
    public QueryImageDataTask(postbridgeapi.ImageQueryParams params, ResultCallback<Serializable> callback) {
        super("queryImageData", params, callback);
    }
}
