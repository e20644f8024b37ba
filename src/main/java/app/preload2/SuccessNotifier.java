package app.preload2;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import app.jsbridge.HttpResponseListener;
import app.jsbridge.HttpResponse;

public final class SuccessNotifier implements Runnable {
    public final RequestKey key;
    public final HttpResponse response;

    public SuccessNotifier(RequestKey key, HttpResponse response) {
        this.key = key;
        this.response = response;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid((Object) this, (Class) SuccessNotifier.class, "1")) {
            return;
        }
        RequestKey requestKey = this.key;
        HttpResponse httpResponse = this.response;
        // The listener is looked up again at run time because pending may change after posting.
        // With no listener, the result is dropped. The map is read and changed under the manager's
        // lock, as PreloadCallback does on the network threads.
        synchronized (PreloadManager.instance) {
            HttpResponseListener httpResponseListener = PreloadManager.pending.get(requestKey);
            if (httpResponseListener != null) {
                Log.info("zalnedexPre::TKPreloadManager", "复用请求完毕，开始回调 id: " + requestKey);
                httpResponseListener.onHttpResponse(httpResponse);
            }
            // The entry is removed whether or not a listener was found.
            PreloadManager.pending.remove(this.key);
        }
    }
}
