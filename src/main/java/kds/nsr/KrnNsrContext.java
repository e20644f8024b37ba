/*
 * Bridge context for these calls: a fixed business id, the application context from KrnManager,
 * and a business key made from the launch model's bundle id and component name.
 */
package kds.nsr;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge13.BaseBridgeContext;
import app.krn4.KrnManager;
import launch.RnLaunchModel;

public class KrnNsrContext extends BaseBridgeContext {
    public RnLaunchModel host;

    @Override
    @NotNull
    public String getBizId() {
        // A constant, so every call through this context reports the same business id.
        return "kds_nsr";
    }

    @Override
    @Nullable
    public Context getContext() {
        Object apply = PatchProxy.apply(this, KrnNsrContext.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Context) apply;
        }
        return KrnManager.get().getContext2();
    }

    @Override
    @Nullable
    public String getBizKey() {
        Object apply = PatchProxy.apply(this, KrnNsrContext.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        RnLaunchModel rnLaunchModel = this.host;
        // With no launch model there is no key.
        if (rnLaunchModel == null) {
            return null;
        }
        // Example: bundle id feed with component Card gives feed(Card).
        return rnLaunchModel.getBundleId() + "(" + this.host.getComponentName() + ")";
    }

    public KrnNsrContext(RnLaunchModel rnLaunchModel) {
        if (PatchProxy.applyVoidOneRefs(rnLaunchModel, this, KrnNsrContext.class, "1")) {
            return;
        }
        this.host = rnLaunchModel;
    }
}
