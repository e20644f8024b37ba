package obvanix;

import app.bridge11.ResultCallback;
import app.jsbridge.BundleInfo;
import app.jsbridge.WebViewJsBridge;
import appcontext.AppContextHolder;
import com.kuaishou.tachikoma.api.TKViewContainer;
import com.tkruntime.v8.V8;
import invoker.NativeInvoker;

/**
 * The JS bridge of a script page; the wrappers of its page listeners and handlers keep it as their owner.
 * It owns one script runtime; no script engine runs in this build (see the V8 stand-in), so evaluating a
 * script runs nothing and answers undefined (null).
 */
public class JsBridge {
    /** State while the bridge can be used. */
    public static final int STATE_ALIVE = 1;
    /** State after destroy. */
    public static final int STATE_DESTROYED = 0;

    /** What the bridge's page hands to the app: its page event listener. */
    public static class PageContext {
        public WebViewJsBridge eventListener;
    }

    public final PageContext context = new PageContext();
    private final V8 runtime = new V8();
    private int state = STATE_ALIVE;
    public String url;
    public NativeInvoker nativeInvoker;
    public BundleInfo pageBundle;
    public String pageName;

    public int getState() {
        return state;
    }

    public V8 getRuntime() {
        return runtime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNativeInvoker(NativeInvoker nativeInvoker) {
        this.nativeInvoker = nativeInvoker;
    }

    /** The page (bundle and name) that this bridge runs. */
    public void attachPage(BundleInfo bundle, String name) {
        this.pageBundle = bundle;
        this.pageName = name;
    }

    /** Runs a script of the runtime: no engine runs it here, so the callback hears success and the value is undefined (null). */
    public Object evaluateScript(String traceTag, String script, int lineOffset, String namespace, String scriptName,
            String rootDir, ResultCallback callback) {
        if (callback != null) {
            callback.success();
        }
        return null;
    }

    /** A view container of the page showing the named view with the given data. */
    public TKViewContainer createView(String viewName, Object... params) {
        TKViewContainer view = new TKViewContainer(AppContextHolder.getAppContext());
        view.setData(params);
        return view;
    }

    public void destroy() {
        state = STATE_DESTROYED;
        context.eventListener = null;
        nativeInvoker = null;
        runtime.getLocker().release();
    }
}
