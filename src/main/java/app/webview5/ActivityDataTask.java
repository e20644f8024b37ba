/*
 * Base for tasks tied to a PayWebViewActivity that load a stored Serializable of the subclass's
 * type argument and hand it to onData. setStorageKey records the key and posts the task.
 * WeakActivityTask.run then calls runTask while the activity is alive, and sendEvent forwards
 * events to the page's WebView.
 */
package app.webview5;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.velbeno.gateway.pay.activity.PayWebViewActivity;
import com.velbeno.gateway.pay.api.PayManager;
import com.velbeno.gateway.pay.webview.PayJsInject;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;

import app.pay.util.StorageUtil;
import app.pay.util.WebViewBridge;
import util.FloatUtils;

public abstract class ActivityDataTask<T extends Serializable> extends WeakActivityTask<PayWebViewActivity> {
    /**
     * When true, runTask holds back onData until the WebView shows a non-empty URL that qualifies,
     * then clears the flag.
     */
    public boolean needsReload;
    public String storageKey;

    public abstract void onData(T t);

    public ActivityDataTask(PayWebViewActivity payWebViewActivity) {
        super(payWebViewActivity);
    }

    public void setStorageKey(String str) {
        if (!PatchProxy.applyVoidOneRefs(str, this, ActivityDataTask.class, "2")) {
            this.storageKey = str;
            FloatUtils.post(this);
        }
    }

    @Override
    public void runTask() {
        if (!PatchProxy.applyVoid(this, ActivityDataTask.class, "1")) {
            try {
                if (this.needsReload) {
                    String url = this.activityRef.get().mWebView.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    if ((this instanceof PayJsInject.Options) || PayManager.getInstance().isKwaiUrl(url)) {
                        this.needsReload = false;
                    } else {
                        // The flag stays set here, so a later run retries.
                        return;
                    }
                }
                Serializable serializable = null;
                // An empty or null key skips parsing, and onData receives null.
                if (!TextUtils.isEmpty(this.storageKey)) {
                    // T is read from the generic superclass, so the concrete class must extend
                    // ActivityDataTask directly with a concrete type, as in new
                    // ActivityDataTask<Foo>(activity) {}; otherwise the cast fails and is caught
                    // below.
                    Class cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    serializable = (Serializable) StorageUtil.INSTANCE.parse(this.storageKey, cls);
                }
                onData((T) serializable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendEvent(String str, Object obj) {
        if (!PatchProxy.applyVoidTwoRefs(str, obj, this, ActivityDataTask.class, "4")) {
            PayWebViewActivity payWebViewActivity = this.activityRef.get();
            if (payWebViewActivity != null && !payWebViewActivity.isFinishing()
                    && !PatchProxy.applyVoidThreeRefs(payWebViewActivity, str, obj, null, WebViewBridge.class, "1")) {
                WebViewBridge.dispatchEvent(payWebViewActivity.mWebView, str, obj);
            }
        }
    }
}
