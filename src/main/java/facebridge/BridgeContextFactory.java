package facebridge;

import com.kwai.yoda.YodaWebView;

import app.bridge13.BridgeContext;

/**
 * Builds the bridge context of a web view.
 */
public interface BridgeContextFactory {
    BridgeContext create(YodaWebView webView);
}
