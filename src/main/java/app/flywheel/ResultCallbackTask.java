/*
 * Runnable that passes a successful bridge result to a script callback, after first turning the
 * result into a JSON value.
 */
package app.flywheel;

import java.io.Serializable;

import org.json.JSONObject;

import app.data.gson.GsonConfig;

import rpn.FunctionCallback;
import rpn.FunctionContext;

import com.google.gson.JsonObject;

public final class ResultCallbackTask implements Runnable {
    public final FunctionContext bridgeCall;
    public final FunctionCallback callback;
    public final Object result;

    public ResultCallbackTask(Object result, FunctionContext bridgeCall, FunctionCallback callback) {
        this.result = result;
        this.bridgeCall = bridgeCall;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object result = this.result;
        FunctionContext bridgeCall = this.bridgeCall;
        FunctionCallback callback = this.callback;

        // Serializable results such as String or boxed numbers become a Gson tree. A Gson
        // JsonObject or an org.json JSONObject passes through unchanged. Anything else, including
        // null, becomes an empty JsonObject.
        if (result instanceof Serializable) {
            result = GsonConfig.GSON.toJsonTree(result);
        } else if (!(result instanceof JsonObject) && !(result instanceof JSONObject)) {
            result = new JsonObject();
        }

        // The callback receives a context built from the original call's context, with the
        // normalized result as its data.
        FunctionContext.Builder builder = new FunctionContext.Builder(bridgeCall);
        builder.setData(result);
        callback.invoke(builder.build(), "bridgeSuccessCallback");
    }
}
