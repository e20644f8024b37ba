/*
 * Service contract for building KwaiYodaWebViewFragment instances from WebViewParams, with one
 * variant also taking a LiveJsPageFilter.
 */
package webview;

import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import kw.WebViewParams;
import plugin3.Service2;
import live.jsbridge.LiveJsPageFilter;

public interface WebViewFragmentFactory extends Service2 {
   KwaiYodaWebViewFragment createWebViewFragment(WebViewParams params, LiveJsPageFilter filter);

   KwaiYodaWebViewFragment createSimpleWebViewFragment(WebViewParams params);
}
