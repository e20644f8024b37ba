package delegate;

import android.app.Activity;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.v2.YodaWebViewActivityDelegate;

import app.manager.PageStatusManager;
import app.webview3.ButtonView;
import app.webview3.ResultCallback;
import app.webview3.WebViewBridge;
import app.webview3.WebViewComponents;
import app.webview3.YodaWebViewClient;
import com.kwai.middleware.facerecognition.FaceValidateWebController;
import face.webview.FaceYodaWebView;

import app.hybrid.bridge.model.HostInfo;
import callbacks.CallbackReporter;
import recognition.FaceRecognitionListener;

/**
 * The face recognition page's web view delegate: the container's page delegate, holding the host,
 * the listener and the reporter the page was started with.
 */
public class KsYodaDelegate extends YodaWebViewActivityDelegate {
    public final HostInfo hostInfo;
    public final FaceRecognitionListener listener;
    public final CallbackReporter reporter;

    public KsYodaDelegate(Activity activity, HostInfo hostInfo, FaceRecognitionListener listener, CallbackReporter reporter) {
        super(activity);
        this.hostInfo = hostInfo;
        this.listener = listener;
        this.reporter = reporter;
    }

    // The face page's web view: its chrome client takes the page's file requests through the
    // activity's permission checks. No bridge context factory is handed in.
    @Override
    protected YodaBaseWebView createWebView() {
        return new FaceYodaWebView(mActivity, mActivity, null);
    }

    // The page's actions (back, close with its result, file requests) go to the face controller,
    // which hands the result to the listener and the reporter. The face page has no title bar,
    // loading view or dialogs of the container.
    @Override
    public void onCreate() {
        super.onCreate();
        YodaBaseWebView webView = getWebView();
        FaceValidateWebController controller = new FaceValidateWebController(mActivity, webView, listener, reporter);
        webView.setManagerProvider(new WebViewComponents() {
            @Override
            public WebViewBridge getBridge() {
                return null;
            }

            @Override
            public ButtonView getNavigator() {
                return null;
            }

            @Override
            public ResultCallback getClientHelper() {
                return null;
            }

            @Override
            public YodaWebViewClient getLifecycleHelper() {
                return controller;
            }

            @Override
            public PageStatusManager getPageStatusManager() {
                return null;
            }
        });
    }
}
