package app.rennotro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.WebView;

/**
 * Web view helpers of the yoda container.
 */
public final class RennoTro {
    /**
     * The activity that hosts the web view, unwrapping context wrappers; null when there is none.
     */
    public static Activity getActivity(WebView webView) {
        if (webView == null) {
            return null;
        }
        Context context = webView.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
