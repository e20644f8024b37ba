/*
 * Adapts a map-result API callback to the string callback stored under the "logCallback" key,
 * reporting this instance's tag instead of the result.
 */
package solretia;

import com.dtf.face.network.APICallback;

import java.util.Map;

public final class LogForwardingCallback implements APICallback<Map<String, String>> {
    public final String tag;
    public final Map<String, APICallback<String>> callbacks;

    public LogForwardingCallback(Map<String, APICallback<String>> callbacks, String tag) {
        // The map is kept by reference, so each lookup sees entries added after construction.
        this.callbacks = callbacks;
        this.tag = tag;
    }

    @Override // com.dtf.face.network.APICallback
    public void onSuccess(Map<String, String> map) {
        APICallback<String> logCallback = this.callbacks.get("logCallback");
        // With no logCallback entry, the event is dropped; the received map itself is never
        // forwarded.
        if (logCallback != null) {
            logCallback.onSuccess(this.tag);
        }
    }

    @Override // com.dtf.face.network.APICallback
    public void onError(String errorCode, String message, String detail) {
        APICallback<String> logCallback = this.callbacks.get("logCallback");
        if (logCallback != null) {
            // the message is replaced by this callback's tag
            logCallback.onError(errorCode, this.tag, detail);
        }
    }
}
