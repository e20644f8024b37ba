/*
 * Gate for degrading after a page exception. tryDegrade sends the request's degrade URL through
 * DegradeHandler.redirectToH5 and reports an event only when the redirect happened. isEnabled
 * exposes the controlling switch separately.
 */
package degrade;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import krnapi.KrnContainer;

import java.util.Map;

import app.data.gson.GsonConfig;

import app.log.EventLogger;

import launch.RnLaunchModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 异常降级辅助入口：统一开关 + 降级跳转 + 上报（复用 DegradeHandler.redirectToH5）。
 */
public final class ExceptionDegradeGate {

    @NotNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * tryDegrade itself never reads this switch, and it defaults to true when the key is
         * absent.
         */
        public final boolean isEnabled() {
            Object apply = PatchProxy.apply(this, Companion.class, "1");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }
            return SwitchConfigManager.getInstance().getBooleanValue("krn_plugin_exeption_degrade_enable", true);
        }

        public final boolean tryDegrade(@Nullable KrnContainer krnContainer, @Nullable RnLaunchModel requestModel) {
            Object proxyResult = PatchProxy.applyTwoRefs(krnContainer, requestModel, this, Companion.class, "2");
            if (proxyResult != PatchProxyResult.class) {
                return (Boolean) proxyResult;
            }
            // With no container or request there is nothing to redirect, so the result is false
            // with no event.
            if (krnContainer == null || requestModel == null) {
                return false;
            }
            DegradeHandler handler = DegradeHandler.getInstance();
            Object apply = PatchProxy.applyOneRefs(requestModel, this, Companion.class, "3");
            // Patch slot "3" may substitute the URL; otherwise the request's own degradeUrl is
            // used.
            String deUrl = apply != PatchProxyResult.class ? (String) apply : requestModel.getDegradeUrl();
            boolean redirectToH5 = handler.redirectToH5(krnContainer, requestModel, deUrl);
            if (redirectToH5) {
                reportExceptionDegrade(requestModel);
            }
            return redirectToH5;
        }

        private final void reportExceptionDegrade(RnLaunchModel rnLaunchModel) {
            if (PatchProxy.applyVoidOneRefs(rnLaunchModel, this, Companion.class, "4")) {
                return;
            }
            // The three values are put in a HashMap and serialised with Gson into one JSON string
            // for the event.
            Map map = MapsKt.hashMapOf(TuplesKt.to("BundleId", rnLaunchModel.getBundleId()),
                    TuplesKt.to("ComponentName", rnLaunchModel.getComponentName()),
                    TuplesKt.to("degradeUrl", rnLaunchModel.getDegradeUrl()));
            EventLogger.logEvent("KRN_PAGE_EXCEPTION_DEGRADE", GsonConfig.GSON.toJson(map), 20);
        }
    }
}
