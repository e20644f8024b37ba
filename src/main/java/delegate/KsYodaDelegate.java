package delegate;

import android.app.Activity;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.v2.YodaWebViewActivityDelegate;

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
}
