/*
 * Receives the outcome of a share report request. A success is only logged. A failure is logged
 * and also sent as a custom event to the environment's logger, under the key given at
 * construction.
 */
package app.share.report;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment;
import callback.ApiResultCallback;
import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import response.BaseResponse;
import app.log5.ShareLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCallback implements ApiResultCallback<BaseResponse> {
    /**
     * Becomes the custom event key on failure; ShareInfoReporter passes "ReportShareInfo".
     */
    public final String reportName;

    public ReportCallback(String reportName) {
        this.reportName = reportName;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // When the patch proxy handles the call it returns true, and the success log is skipped.
        if (!PatchProxy.applyVoidOneRefs(response, this, ReportCallback.class, "1")) {
            ShareLogger.INSTANCE.logInfo("ShareSDK_ZZ", "report share info success");
        }
    }

    @Override
    public void onError(@Nullable Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, ReportCallback.class, "2")) {
            return;
        }
        ShareLogger.INSTANCE.logError("ShareSDK_ZZ", "report share info error", throwable);
        CustomEventData.CustomEventDataBuilder eventBuilder = CustomEventData.builder();
        CommonParams2.CommonParamsBuilder paramsBuilder = CommonParams2.builder();
        paramsBuilder.setSdkName("ks_share_lib");
        paramsBuilder.setSampleRatio(1.0f);
        eventBuilder.setCommonParams(paramsBuilder.build());
        eventBuilder.setKey(this.reportName);
        // String.valueOf turns a null throwable into the text null instead of failing, so the
        // event is still recorded.
        eventBuilder.setValue("report share info failure " + String.valueOf(throwable));
        eventBuilder.setBiz("USER_GROWTH");
        CustomEventData customEvent = eventBuilder.build();
        // The Kotlin null checks throw at once if the builder or the environment returns null,
        // rather than failing later inside the logger.
        Intrinsics.checkNotNullExpressionValue(customEvent, "CustomEvent.builder()\n  \u2026OWTH\")\n          .build()");
        AppEnvironment appEnvironment = AppEnvironment.get();
        Intrinsics.checkNotNullExpressionValue(appEnvironment, "Velvara.get()");
        appEnvironment.getLogger().addCustomEvent(customEvent);
    }
}
