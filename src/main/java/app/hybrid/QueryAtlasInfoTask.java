package app.hybrid;

import app.bridge6.ResultCallback;

/** The post module's queryAtlasInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryAtlasInfoTask extends PostPluginCall {
    public QueryAtlasInfoTask(postbridgeapi.AtlasQueryParams params, ResultCallback<Object> callback) {
        super("queryAtlasInfo", params, callback);
    }
}
