package app.hybrid;

import app.bridge6.ResultCallback;

/** The post module's queryAlbumInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryAlbumInfoTask extends PostPluginCall {
    public QueryAlbumInfoTask(postbridgeapi.AlbumQueryParams params, ResultCallback<Object> callback) {
        super("queryAlbumInfo", params, callback);
    }
}
