/*
 * Static helpers that forward each lifecycle step to the object returned by
 * SheetParams.getLifeCycler. When that object is a StringLifecycleObserver, each dispatch ends as
 * the step's name on its emitter. dispatchCreate reports true once the forward returns, while the
 * other dispatchers return nothing.
 */
package app.webview3;

import app.preload3.PreloadCallback;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public final class WebViewLifecycleDispatch {
    /**
     * This returns true unconditionally after forwarding; an exception from the lifecycler
     * propagates instead.
     */
    public static boolean dispatchCreate(SheetParams sheetParams) {
        sheetParams.getLifeCycler().onCreate();
        return true;
    }

    public static void dispatchDestroy(SheetParams sheetParams) {
        sheetParams.getLifeCycler().onDestroy();
    }

    public static void dispatchPause(SheetParams sheetParams) {
        sheetParams.getLifeCycler().onPause();
    }

    public static void dispatchResume(SheetParams sheetParams) {
        sheetParams.getLifeCycler().onResume();
    }

    public static void dispatchStart(SheetParams sheetParams) {
        sheetParams.getLifeCycler().onStart();
    }

    public static void dispatchStop(SheetParams sheetParams) {
        sheetParams.getLifeCycler().onStop();
    }

    public static PreloadCallback getBridgeDelegate(SheetParams sheetParams) {
        return null;
    }

    public static WebChromeClient getChromeClient(SheetParams sheetParams) {
        return null;
    }

    public static WebViewClient getViewClient(SheetParams sheetParams) {
        return null;
    }
}
