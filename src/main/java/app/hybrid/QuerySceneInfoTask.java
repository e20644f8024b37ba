package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's querySceneInfo call, run off the caller's stack and answered by the post plugin. */
public class QuerySceneInfoTask extends PostPluginCall {
    public QuerySceneInfoTask(postbridgeapi.SceneQueryParams params, ResultCallback<Serializable> callback) {
        super("querySceneInfo", params, callback);
    }
}
