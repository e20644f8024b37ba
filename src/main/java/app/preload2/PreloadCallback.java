/*
 * OkHttp callback for one preload request, identified by its RequestKey, that settles the request
 * in PreloadManager's shared maps. Both outcomes first drop the in-flight entry from callbacks. A
 * failure is reported only if a listener is already pending. A success is either posted to the
 * pending listener through SuccessNotifier or, when no listener is waiting, stored as the raw
 * Response in responses. All map access holds the PreloadManager instance lock, because the maps
 * are plain HashMaps reached from network callbacks and from posted runnables.
 */
package app.preload2;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import app.jsbridge.HttpResponseListener;
import app.jsbridge.HttpResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import util.FloatUtils;

public final class PreloadCallback implements Callback {
    public final RequestKey callbackId;

    public PreloadCallback(@NotNull RequestKey callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        if (PatchProxy.applyVoidTwoRefs(call, e, this, PreloadCallback.class, "1")) {
            return;
        }
        PreloadManager manager = PreloadManager.instance;
        RequestKey requestKey = this.callbackId;
        synchronized (manager) {
            PreloadManager.callbacks.remove(requestKey);
            // Removing the listener instead of only reading it clears the waiter, so this failure
            // is reported to it once from this path.
            HttpResponseListener listener = PreloadManager.pending.remove(requestKey);
            if (listener != null) {
                FloatUtils.post(new FailureNotifier(e, listener));
            }
        }
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(call, response, this, PreloadCallback.class, "2")) {
            return;
        }
        PreloadManager manager = PreloadManager.instance;
        RequestKey requestKey = this.callbackId;
        synchronized (manager) {
            PreloadManager.callbacks.remove(requestKey);
            // The pending entry is left in place here; SuccessNotifier removes it after calling
            // the listener.
            if (PreloadManager.pending.containsKey(requestKey)) {
                HttpResponse httpResponse = new HttpResponse();
                httpResponse.allHeaderFields = manager.headersToJson(response.headers());
                ResponseBody body = response.body();
                // string() reads the whole body while the lock is held, so the body is consumed
                // before the notifier is posted.
                httpResponse.body = body.string();
                httpResponse.statusCode = response.code();
                FloatUtils.post(new SuccessNotifier(requestKey, httpResponse));
            } else {
                Log.info("zalnedexPre::TKPreloadManager", "保存预请求结果 id: " + requestKey);
                // In this branch the body is not read, so the Response is stored as it was
                // received.
                PreloadManager.responses.put(requestKey, response);
            }
        }
    }
}
