package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryDeviceInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryDeviceInfoTask extends PostPluginCall {
    public QueryDeviceInfoTask(ResultCallback<Serializable> callback) {
        super("queryDeviceInfo", null, callback);
    }
}
