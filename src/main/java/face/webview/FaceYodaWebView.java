/*
 * Web view that supplies its own FaceWebChromeClient, builds its bridge context lazily from a
 * factory and tags its user agent. It also logs each lifecycle call before passing it to the
 * parent. The constructor gives context1 to the parent and both contexts to the chrome client,
 * which keeps whichever one is a FaceRecognitionActivity.
 */
package face.webview;

import android.content.Context;

import android.webkit.WebSettings;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaWebView;
import com.kwai.yoda.bridge.YodaWebChromeClient;

import app.bridge13.BridgeContext;

import logging.BiometricLogger;

import facebridge.BridgeContextFactory;

public class FaceYodaWebView extends YodaWebView {
    public BridgeContext bridgeContext;
    public BridgeContextFactory bridgeContextFactory;
    public FaceWebChromeClient chromeClient;
    public boolean destroyed;


    @Override // com.kwai.yoda.YodaWebView
    public YodaWebChromeClient createWebChromeClient() {
        // Returns the client built in the constructor, or null if the proxy handled construction.
        return this.chromeClient;
    }

    @Override // com.kwai.yoda.YodaWebView
    public BridgeContext getBridgeContext() {
        Object apply = PatchProxy.apply(this, FaceYodaWebView.class, "3");
        if (apply != PatchProxyResult.class) {
            return (BridgeContext) apply;
        }
        // Built once on first request and then cached; with no factory the result stays null.
        if (this.bridgeContext == null && this.bridgeContextFactory != null) {
            this.bridgeContext = this.bridgeContextFactory.create(this);
        }
        return this.bridgeContext;
    }

    @Override // com.kwai.yoda.YodaWebView
    public StringBuilder getUserAgent(WebSettings webSettings) {
        Object applyOneRefs = PatchProxy.applyOneRefs(webSettings, this, FaceYodaWebView.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (StringBuilder) applyOneRefs;
        }
        // Extends the parent's user agent builder with a fixed marker followed by a space.
        return super.getUserAgent(webSettings).append(" face_verify/1.3.64").append(" ");
    }

    @Override // com.kwai.yoda.YodaWebView
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, FaceYodaWebView.class, "8")) {
            return;
        }
        // Set before the parent teardown, so it already reads true while super.onDestroy runs.
        this.destroyed = true;
        BiometricLogger.log("FaceRecognitionYodaWebView onDestroy!");
        super.onDestroy();
    }

    @Override // com.kwai.yoda.YodaWebView
    public void onPause() {
        if (PatchProxy.applyVoid(this, FaceYodaWebView.class, "4")) {
            return;
        }
        BiometricLogger.log("FaceRecognitionYodaWebView onPause!");
        super.onPause();
    }

    @Override // com.kwai.yoda.YodaWebView
    public void onResume() {
        if (PatchProxy.applyVoid(this, FaceYodaWebView.class, "5")) {
            return;
        }
        BiometricLogger.log("FaceRecognitionYodaWebView onResume!");
        super.onResume();
    }

    @Override // com.kwai.yoda.YodaWebView
    public void onStart() {
        if (PatchProxy.applyVoid(this, FaceYodaWebView.class, "6")) {
            return;
        }
        BiometricLogger.log("FaceRecognitionYodaWebView onStart!");
        super.onStart();
    }

    @Override // com.kwai.yoda.YodaWebView
    public void onStop() {
        if (PatchProxy.applyVoid(this, FaceYodaWebView.class, "7")) {
            return;
        }
        BiometricLogger.log("FaceRecognitionYodaWebView onStop!");
        super.onStop();
    }

    public FaceYodaWebView(Context context, Context context1, BridgeContextFactory bridgeContextFactory) {
        super(context1);
        // If the proxy handles construction, neither the chrome client nor the factory is set, so
        // createWebChromeClient and getBridgeContext return null.
        if (!PatchProxy.applyVoidThreeRefs(context, context1, bridgeContextFactory, this, FaceYodaWebView.class, "1")) {
            this.chromeClient = new FaceWebChromeClient(context, context1, this);
            this.bridgeContextFactory = bridgeContextFactory;
        }
    }
}
