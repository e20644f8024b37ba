package bridgeapi;

import android.content.Context;
import android.util.Log;

import app.bridge6.Bridge;
import app.bridge6.ResultCallback;
import app.yoda.model.DialogResult;
import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;
import bridgemodel.DialogConfig;

/** The toast and option-dialog bridge module that pages call under "dialog". */
public interface DialogBridge extends Bridge {
    default String getModuleName() {
        return "dialog";
    }

    @Override
    default String moduleName() {
        return getModuleName();
    }

    @BridgeMethod("showToast")
    void showToast(@BridgeParam("type") String type, @BridgeParam("message") String message,
                   @BridgeParam("isInstantType") boolean isInstantType, @BridgeParam("showTime") int showTime,
                   @BridgeParam("touchEnabled") boolean touchEnabled);

    @BridgeMethod("showOptionDialog")
    void showOptionDialog(Context context, @BridgeParam DialogConfig config, ResultCallback<DialogResult> callback);

    @BridgeMethod(value = "reportEvent", notifySuccess = true)
    default void reportEvent(@BridgeParam("key") String key, @BridgeParam("value") String value) {
        Log.i("DialogBridge", "event " + key + ": " + value);
    }
}
