/*
 * Intent handler that passes an incoming intent to a share router wrapper built around the hosting
 * activity. It returns 3 when the wrapper accepts the route and 1 otherwise.
 */
package share.thirdparty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.kwai.feature.post.api.thirdparty.ThirdPartyShareRouterWrapper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.link.IntentHandler;

import contextutils.ActivityUtils;

public class ThirdPartyShareRouter implements IntentHandler {
    @Override
    public int handleIntent(Context context, Intent intent) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(context, intent, this, ThirdPartyShareRouter.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Number) applyTwoRefs).intValue();
        }
        if (intent != null) {
            // The context must resolve to a GifshowActivity. A null intent, any other activity or
            // a rejected route all fall through to 1.
            Activity activity = ActivityUtils.getActivity(context);
            if (activity instanceof GifshowActivity) {
                if (new ThirdPartyShareRouterWrapper(intent, (GifshowActivity) activity).route(intent)) {
                    return 3;
                }
            }
        }
        return 1;
    }
}
