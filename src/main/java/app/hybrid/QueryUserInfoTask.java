package app.hybrid;

import java.io.Serializable;

import app.bridge6.ResultCallback;

/** The post module's queryUserInfo call, run off the caller's stack and answered by the post plugin. */
public class QueryUserInfoTask extends PostPluginCall {
    public QueryUserInfoTask(ResultCallback<Serializable> callback) {
        super("queryUserInfo", null, callback);
    }
}
