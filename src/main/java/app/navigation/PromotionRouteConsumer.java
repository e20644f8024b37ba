/*
 * Rx consumer that handles a router request for a promotion router activity. An empty URI reports
 * failure; otherwise it opens the parsed route and finishes, falling back to the default route
 * when the first open fails.
 */
package app.navigation;

import app.router.RouterRequest;
import app.rx.Consumer2;
import util.text2.StringUtils;
import media.UriUtils;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.PromotionRouterActivity;

public final class PromotionRouteConsumer implements Consumer2 {
    public final PromotionRouterActivity activity;

    public PromotionRouteConsumer(PromotionRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        PromotionRouterActivity activity = this.activity;
        RouterRequest request = (RouterRequest) object;
        // When PatchProxy takes over the activity's step, none of the routing below runs.
        if (!PatchProxy.applyVoidOneRefs(request, activity, PromotionRouterActivity.class, "2")) {
            if (StringUtils.isEmpty(request.mRouterUri)) {
                // null is passed because no exception caused this failure.
                activity.onRouteFailed(null);
            } else if (activity.openRoute(UriUtils.parse(request.mRouterUri))) {
                activity.finish();
            } else {
                // The fallback's result is ignored; the activity finishes either way.
                activity.openRoute(activity.getDefaultRoute());
                activity.finish();
            }
        }
    }
}
