// Stand-in for the Yoda web container SDK's base WebView (com.kwai.yoda.bridge.YodaBaseWebView): a plain
// android.webkit.WebView whose page calls the native bridge through the JS interface "__yodaBridge__" (callAsync).
package com.kwai.yoda.bridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kwai.yoda.model.LaunchModel;
import com.kwai.yoda.model.RunTimeState;

import java.lang.ref.WeakReference;
import java.util.List;

import app.analytics.SessionLogger;
import app.session3.WebViewSessionInfo;
import app.session3.EnvironmentInfo;
import app.webview.session.ContainerSession;
import app.webview3.WebViewComponents;
import com.kuaishou.webkit.extension.KsWebView;

public class YodaBaseWebView extends WebView {

    private List<String> mHyIds;
    public LaunchModel mLaunchModel = new LaunchModel();
    private final RunTimeState mRunTimeState = new RunTimeState();
    private WebViewComponents mManagerProvider;

    public YodaBaseWebView(Context context) {
        super(context);
        addJavascriptInterface(mJavascriptBridge, "__yodaBridge__");
        com.kwai.yoda.event.EventDispatcher.getInstance().register(this, true);
    }

    public YodaBaseWebView(Context context, AttributeSet attrs, ContainerSession session) {
        super(context, attrs);
        addJavascriptInterface(mJavascriptBridge, "__yodaBridge__");
        com.kwai.yoda.event.EventDispatcher.getInstance().register(this, true);
        if (session != null) {
            mContainerSession = session;
            session.getSessionLogger().webViewRef = new WeakReference<>(this);
        }
    }

    public List<String> getHyIds() {
        return mHyIds;
    }

    public LaunchModel getLaunchModel() {
        return mLaunchModel;
    }

    public RunTimeState getRunTimeState() {
        return mRunTimeState;
    }

    public int getWebScrollY() {
        return getScrollY();
    }

    public WebViewComponents getManagerProvider() {
        return mManagerProvider;
    }

    public void setManagerProvider(WebViewComponents managerProvider) {
        mManagerProvider = managerProvider;
    }

    private YodaWebViewClient mYodaWebViewClient;

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        mYodaWebViewClient = client instanceof YodaWebViewClient ? (YodaWebViewClient) client : null;
    }

    public YodaWebViewClient getYodaWebViewClient() {
        return mYodaWebViewClient;
    }

    // No kernel is shipped: the kernel's per-page reports below stay empty.
    public EnvironmentInfo environmentInfo;
    public Boolean bridgeAsync;
    private ContainerSession mContainerSession;
    private String mSampleRates;
    private final JavascriptBridge mJavascriptBridge = new JavascriptBridge();

    // The page's bridge: functions registered by namespace and name, called by the page with its params and callback id.
    public class JavascriptBridge {
        private final java.util.Map<String, bridge.BaseBridgeHandler> mFunctions = new java.util.concurrent.ConcurrentHashMap<>();

        public boolean isNewAuth() {
            return false;
        }

        public void registerFunction(String namespace, String command, bridge.BaseBridgeHandler function) {
            mFunctions.put(namespace + "." + command, function);
        }

        // A function that no page registered goes to the app's bridge modules (BridgeCenter) with this web view's
        // bridge context; their result ({"result":1,"data":...}) or error ({"result":code,"message":...}) answers the page.
        @android.webkit.JavascriptInterface
        public void callAsync(final String namespace, final String command, String params, final String callbackId) throws Exception {
            com.kwai.yoda.event.BridgeModuleManager.getInstance().onInvoke(command, params);
            bridge.BaseBridgeHandler function = mFunctions.get(namespace + "." + command);
            if (function == null) {
                final bridge.BaseBridgeHandler answer = new bridge.BaseBridgeHandler() {
                };
                com.kwai.bridge.BridgeCenter.callBridge(getBridgeContext(), namespace, command, params, new app.bridge6.ResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        answer.sendResult(YodaBaseWebView.this, yoda.bridge.FunctionResult.Companion.of(result), namespace, command, null, callbackId);
                    }

                    @Override
                    public void onError(int code, String message, android.os.Bundle data) {
                        answer.callbackError(YodaBaseWebView.this, namespace, command, code, message, callbackId);
                    }
                });
                return;
            }
            function.params = params;
            function.invoke(YodaBaseWebView.this, namespace, command, params, callbackId);
        }
    }

    // The context the app's bridge modules get for this page's calls; none unless the app's web view has one.
    public app.bridge13.BridgeContext getBridgeContext() {
        return null;
    }

    public JavascriptBridge getJavascriptBridge() {
        return mJavascriptBridge;
    }

    public ContainerSession getContainerSession() {
        if (mContainerSession == null) {
            mContainerSession = new ContainerSession();
            mContainerSession.getSessionLogger().webViewRef = new WeakReference<>(this);
        }
        return mContainerSession;
    }

    public SessionLogger getSessionLogger() {
        return getContainerSession().getSessionLogger();
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    private boolean mDestroyed;
    private int mProgress;
    private int mPendingVideoFullScreenOrientation = Integer.MIN_VALUE;
    private WebViewSessionInfo mSessionPageInfoModule;

    @Override
    public void destroy() {
        mDestroyed = true;
        com.kwai.yoda.event.EventDispatcher.getInstance().register(this, false);
        super.destroy();
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    // The page's load progress, 0 to 100.
    public void setProgress(int progress) {
        mProgress = progress;
    }

    // Integer.MIN_VALUE while the page asked for no orientation of its full-screen video.
    public int getPendingVideoFullScreenOrientation() {
        return mPendingVideoFullScreenOrientation;
    }

    public WebViewSessionInfo getSessionPageInfoModule() {
        if (mSessionPageInfoModule == null) {
            mSessionPageInfoModule = new WebViewSessionInfo();
        }
        return mSessionPageInfoModule;
    }

    // No IDC host switching here: a plain reload.
    public void reloadWithIDC() {
        reload();
    }

    public boolean isShowing() {
        return isShown();
    }

    private boolean mPaused;
    private audiorecord.AudioRecorder mMediaRecorder;

    @Override
    public void onPause() {
        mPaused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        mPaused = false;
        super.onResume();
    }

    // In the foreground until the page pauses the web view, again once it resumes it.
    public boolean isForeground() {
        return !mPaused;
    }

    // The page's audio recorder (one task at a time), made on first use.
    public synchronized audiorecord.AudioRecorder getMediaRecorder() {
        if (mMediaRecorder == null) {
            mMediaRecorder = new audiorecord.AudioRecorder();
        }
        return mMediaRecorder;
    }

    // the page reads the current sample rates from here
    public void notifySampleChange(String sampleRates) {
        mSampleRates = sampleRates;
    }

    public KsWebView getYodaKsWebView() {
        return null;
    }

    public List<Boolean> getBlankCheckResult() {
        return null;
    }

    public List<String> getResourceUrlsLoadedFromMemoryCache(boolean injected) {
        return null;
    }

    public List<KsWebView.ResourceInfoLoadedFromMemoryCache> getResourceInfosLoadedFromMemoryCache(boolean injected) {
        return null;
    }

    public List<KsWebView.BlinkReceivedResourceResponceInfo> getBlinkReceivedResourceResponseInfos() {
        return null;
    }

    public List<KsWebView.CompletedInjectedResourceInfo> getCompletedInjectedResourceInfos() {
        return null;
    }

    public List<KsWebView.RunnedJsInfo> getRunedJsInfos() {
        return null;
    }

    public List<String> getInjectedCodeCacheWasConsumedScriptUrls() {
        return null;
    }
}
