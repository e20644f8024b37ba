/*
 * Bridge context tied to one KwaiRnFragment that answers two queries: the RN context comes from
 * the fragment and the launch model from the floating config. ShowRnFragmentTask creates one per
 * embedded fragment and stores it in the delegate config tags.
 */
package kds.krn.bottomsheet;

import app.krn.bridge.KdsBridgeContext;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.Nullable;

import launch.RnLaunchModel;

public final class KrnFragmentContext
    extends KdsBridgeContext
{

    public @Nullable Object getKrnContext() {
        Object result = PatchProxy.apply(this, KrnFragmentContext.class, "1");
        // PatchProxyResult.class is the marker for a call PatchProxy did not handle; any other
        // return value, even null, is returned instead of the fragment lookup.
        if (result != PatchProxyResult.class) {
            return result;
        } else {
            return fragment.getKrnContext();
        }
    }

    @Nullable
    public RnLaunchModel getLaunchModel() {
        Object result = PatchProxy.apply(this, KrnFragmentContext.class, "2");
        if (result != PatchProxyResult.class) {
            return (RnLaunchModel) result;
        } else {
            KrnFloatingConfig params = this.params;
            RnLaunchModel launchModel;
            // A null config yields a null launch model rather than an exception.
            if (params != null) {
                launchModel = params.getLaunchModel();
            } else {
                launchModel = null;
            }
            return launchModel;
        }
    }

    public final KwaiRnFragment fragment;

    public final KrnFloatingConfig params;

    public KrnFragmentContext(
        KwaiRnFragment fragment,
        KrnFloatingConfig params
    ) {
        super(fragment);
        this.fragment = fragment;
        this.params = params;
    }
}
