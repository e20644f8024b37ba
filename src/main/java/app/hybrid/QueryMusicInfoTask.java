package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryMusicInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryMusicInfoTask extends PostPluginCall {
    public QueryMusicInfoTask(postbridgeapi.MusicQueryParams params, ResultCallback<Serializable> callback) {
        super("queryMusicInfo", params, callback);
    }
}
