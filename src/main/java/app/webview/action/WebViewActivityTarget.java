/*
 * Runtime-retained annotation whose target() names a web view activity class, so reflection can
 * read it.
 */
package app.webview.action;

import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WebViewActivityTarget {
    Class<? extends KwaiYodaWebViewActivity> target();
}
