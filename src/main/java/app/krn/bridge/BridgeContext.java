/*
 * Defines the bridge context used by the KRN bridge: on top of the base bridge contract, it
 * exposes an optional container, KRN context and launch model. BridgeContextDefaults holds shared
 * method bodies that implementations call for the last two. Both bodies derive their value from
 * getContainer, so whatever container lookup an implementation defines also decides these values.
 */
package app.krn.bridge;


import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krnapi.KrnContainer;

import launch.RnLaunchModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata
public interface BridgeContext extends app.bridge13.BridgeContext {
    public static final BridgeContextCompanion Companion = BridgeContextCompanion.INSTANCE;

    public static final class BridgeContextCompanion {
        public static final BridgeContextCompanion INSTANCE = new BridgeContextCompanion();
    }

    public static final class BridgeContextDefaults {
        @Nullable
        public static Object getKrnContext(@NotNull BridgeContext bridgeContext) {
            Object result = PatchProxy.applyOneRefs((Object) bridgeContext, (Object) null, BridgeContextDefaults.class, "1");
            if (result != PatchProxyResult.class) {
                return result;
            }
            // When getContainer yields null, both defaults return null, so a context without a
            // container reports no KRN context and no launch model.
            KrnContainer container = bridgeContext.getContainer();
            if (container != null) {
                return container.getKrnContext();
            }
            return null;
        }

        @Nullable
        public static RnLaunchModel getLaunchModel(@NotNull BridgeContext bridgeContext) {
            Object result = PatchProxy.applyOneRefs((Object) bridgeContext, (Object) null, BridgeContextDefaults.class, "2");
            if (result != PatchProxyResult.class) {
                return (RnLaunchModel) result;
            }
            KrnContainer container = bridgeContext.getContainer();
            if (container != null) {
                return container.getLaunchModel();
            }
            return null;
        }
    }

    @Nullable
    KrnContainer getContainer();

    @Nullable
    Object getKrnContext();

    @Nullable
    RnLaunchModel getLaunchModel();
}
