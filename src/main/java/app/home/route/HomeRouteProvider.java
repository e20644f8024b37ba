/*
 * Implements the home route contract by starting LLHomeActivity, or building its launch intent,
 * through the activity's shared navigator. The home route is always reported enabled, and route
 * preparation and prefetching do nothing.
 */
package app.home.route;

import android.content.Context;
import android.content.Intent;

import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import homeapi.HomeRouteContract;

import app.tree.view.TabInfo;

public class HomeRouteProvider implements HomeRouteContract {
    @Override
    public void launchHome(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, HomeRouteProvider.class, "1")) {
            return;
        }
        LLHomeActivity.navigator.start(context);
    }

    @Override
    public Intent createHomeIntent(Context context) {
        Object result = PatchProxy.applyOneRefs(context, this, HomeRouteProvider.class, "2");
        // A non-sentinel proxy result is cast to Intent and returned; otherwise the navigator
        // builds the intent without starting anything.
        return result != PatchProxyResult.class ? (Intent) result : LLHomeActivity.navigator.createIntent(context);
    }

    @Override
    public boolean isHomeEnabled() {
        return true;
    }

    @Override
    public void onPrepareRoute(Context context, TabInfo tabInfo) {
    }

    @Override
    public void prefetchHome(Context context) {
    }
}
