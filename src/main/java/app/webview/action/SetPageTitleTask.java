/*
 * Deferred action that applies page title params to an action bar controller and then reports
 * success with a null result to the callback, returning Unit.
 */
package app.webview.action;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.JsBridge;
import com.velbeno.gifshow.webview.view.WebActionBarController;

import app.bridge6.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.webview.model.PageTitleParams;

public final class SetPageTitleTask implements Function0 {
    public final WebActionBarController webViewHost;
    public final PageTitleParams titleParams;
    public final ResultCallback resultCallback;

    public SetPageTitleTask(WebActionBarController webViewHost, PageTitleParams titleParams, ResultCallback resultCallback) {
        this.webViewHost = webViewHost;
        this.titleParams = titleParams;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // A result other than the PatchProxyResult.class sentinel is returned as it is, which
        // skips both the title binding and the callback.
        Object res = PatchProxy.applyThreeRefsWithListener(this.webViewHost, this.titleParams, this.resultCallback, (Object)null, JsBridge.class, "37");
        Unit result;
        if (res != PatchProxyResult.class) {
            result = (Unit)res;
        } else {
            Intrinsics.checkNotNullParameter(this.titleParams, "$jsPageTitleParams");
            Intrinsics.checkNotNullParameter(this.resultCallback, "$callback");
            // The title is bound before onSuccess, so if bindTitle throws the callback never hears
            // of success; webViewHost itself is not null-checked.
            this.webViewHost.bindTitle(this.titleParams);
            this.resultCallback.onSuccess((Object)null);
            result = Unit.INSTANCE;
            PatchProxy.onMethodExit(JsBridge.class, "37");
        }

        return result;
    }
}
