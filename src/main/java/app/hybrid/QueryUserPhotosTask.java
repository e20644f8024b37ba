package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryUserPhotos call, run off the caller's stack and answered by the post plugin. */
public class QueryUserPhotosTask extends PostPluginCall {
    public QueryUserPhotosTask(postbridgeapi.UserPhotosParams params, ResultCallback<Serializable> callback) {
        super("queryUserPhotos", params, callback);
    }
}
