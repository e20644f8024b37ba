package netevent;

import okhttp3.Call;
import okhttp3.EventListener;

import talvenix.chrome.net.RequestFinishedInfo;

/**
 * OkHttp event listener that also hears the network engine's finished-request metrics.
 */
public abstract class BaseEventListener extends EventListener {
    public void onRequestFinished(Call call, RequestFinishedInfo.Metrics metrics, String extraInfo) {
    }
}
