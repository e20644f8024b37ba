package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryWidgetInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryWidgetInfoTask extends PostPluginCall {
    public QueryWidgetInfoTask(postbridgeapi.WidgetQueryParams params, ResultCallback<Serializable> callback) {
        super("queryWidgetInfo", params, callback);
    }
}
