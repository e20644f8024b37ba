/*
 * Defers building a view until invoke is called: each call asks the patch proxy, keyed to
 * ViewHost, for a replacement result, and otherwise calls host.buildView() with nothing cached, so
 * repeated calls call buildView again.
 */
package app.ui.factory;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class ViewSupplier implements Function0 {
    /**
     * Set once in the constructor; every invoke reads this host.
     */
    public final ViewHost host;

    @Override
    public final Object invoke() {
        ViewHost host = this.host;
        // The host is passed as the single reference argument, and the listener form pairs with
        // the onMethodExit call below.
        Object apply = PatchProxy.applyOneRefsWithListener(host, null, ViewHost.class, "115");
        View view;
        if (apply != PatchProxyResult.class) {
            view = (View) apply;
        } else {
            view = host.buildView();
            // Runs only on the unpatched path, after buildView returns.
            PatchProxy.onMethodExit(ViewHost.class, "115");
        }
        return view;
    }

    public ViewSupplier(ViewHost host) {
        this.host = host;
    }
}
