package bridgeapi;

import android.app.Activity;
import android.content.Context;

import app.bridge13.BridgeContext;
import app.bridge6.Bridge;
import app.bridge6.ResultCallback;
import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;
import bridgemodel.Crc32Result;
import bridgemodel.EntryTagResult;
import bridgemodel.UrlParams;
import bridgemodel.ValueResult;

/** The H5 pages' "hybrid" module: clipboard, private-scheme links, entry tags, AES and CRC32. */
public interface HybridBridge extends Bridge {
    @Override
    default String moduleName() {
        return "hybrid";
    }

    @BridgeMethod("setClipboardText")
    void setClipboardText(@BridgeParam("text") String text, ResultCallback<Object> resultCallback);

    @BridgeMethod(value = "handleUri", notifySuccess = true)
    void handleUri(BridgeContext context, Activity activity, @BridgeParam("uri") String uri);

    void dispatchUri(Activity activity, String url, boolean nativeOnly);

    @BridgeMethod(forceMainThread = true, value = "openUrl")
    void openUrl(Context context, @BridgeParam UrlParams params, ResultCallback<Object> resultCallback);

    @BridgeMethod(value = "getClipboardText", returnKey = "text")
    String getClipboardText();

    @BridgeMethod(value = "clearClipboard", notifySuccess = true)
    void clearClipboard();

    @BridgeMethod("getEntryTags")
    EntryTagResult getEntryTags(BridgeContext context, @BridgeParam String arguments);

    @BridgeMethod("encrypt")
    ValueResult encrypt(@BridgeParam("data") String data, @BridgeParam("key") String key);

    @BridgeMethod("decrypt")
    ValueResult decrypt(@BridgeParam("data") String data, @BridgeParam("key") String key);

    @BridgeMethod("getCrc32")
    Crc32Result getCrc32(@BridgeParam("data") String data);
}
