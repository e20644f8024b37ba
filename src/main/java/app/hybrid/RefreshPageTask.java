package app.hybrid;

import android.app.Activity;
import android.webkit.WebView;

import com.kwai.framework.activitycontext.ActivityContext;

/** Reloads the web page of the current activity. */
public final class RefreshPageTask implements Runnable {
    public static final RefreshPageTask INSTANCE = new RefreshPageTask();

    private RefreshPageTask() {
    }

    @Override
    public void run() {
        Activity activity = ActivityContext.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        WebView webView = find(activity.getWindow().getDecorView());
        if (webView != null) {
            webView.reload();
        }
    }

    private static WebView find(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
