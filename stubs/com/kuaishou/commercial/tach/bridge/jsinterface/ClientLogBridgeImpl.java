// Stand-in for the commercial Tachikoma SDK's client-log bridge: keeps the client-log switch per event name.
package com.kuaishou.commercial.tach.bridge.jsinterface;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import app.bridge6.ResultCallback;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import zalnedex.bridge.BridgeTaskCallable;
import zalnedex.bridge.ClientLogBridge;
import zalnedex.bridge.ToolModuleName;
import zalnedex.bridge.ZalnedexContext;

public class ClientLogBridgeImpl implements ClientLogBridge {
    public static final ClientLogger clientLogger = new ClientLogger();

    @Override
    public String getName() {
        return ToolModuleName.getToolName(this);
    }

    @Override
    public void setClientLogAsync(ZalnedexContext context, Activity activity, String eventName, ResultCallback<Object> callback) {
        Observable<Object> source = Observable.fromCallable(new BridgeTaskCallable(context, activity, eventName));
        source.subscribeOn(Schedulers.io()).subscribe(result -> callback.onSuccess(result), error -> callback.onError(-1, error.getMessage(), null));
    }

    public static class ClientLogger {
        public final ConcurrentHashMap<String, Boolean> enabledEvents = new ConcurrentHashMap<>();

        public void setClientLog(Context context, Activity activity, String eventName, boolean enabled) {
            enabledEvents.put(eventName, enabled);
            Log.d("ClientLogBridge", "setClientLog " + eventName + " = " + enabled);
        }
    }
}
