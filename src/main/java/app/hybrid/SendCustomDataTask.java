package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's sendCustomData call, run off the caller's stack and answered by the post plugin. */
public class SendCustomDataTask extends PostPluginCall {
    public SendCustomDataTask(java.util.HashMap<Object, Object> params, ResultCallback<Serializable> callback) {
        super("sendCustomData", params, callback);
    }
}
