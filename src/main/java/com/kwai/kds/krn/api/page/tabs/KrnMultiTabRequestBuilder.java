package com.kwai.kds.krn.api.page.tabs;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import launch.RnLaunchModel;
import launch.RnLaunchModel.KrnRequestBuilder;

public class KrnMultiTabRequestBuilder {
    /**
     * Returns whatever PatchProxy supplies when it handles the call. Otherwise builds on
     * rnLaunchModel.
     */
    public static RnLaunchModel buildRequest(Fragment fragment, RnLaunchModel rnLaunchModel) {
        KrnRequestBuilder krnRequestBuilder;
        Object applyTwoRefs = PatchProxy.applyTwoRefs(fragment, rnLaunchModel, (Object) null, KrnMultiTabRequestBuilder.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (RnLaunchModel) applyTwoRefs;
        }
        KrnRequestBuilder initialBuilder = new KrnRequestBuilder(rnLaunchModel);
        // bundleCache=true is added only when PatchProxy does not return a replacement builder. A
        // returned builder is used as is.
        Object applyBoolean = PatchProxy.applyBoolean(KrnRequestBuilder.class, "8", initialBuilder, true);
        if (applyBoolean != PatchProxyResult.class) {
            krnRequestBuilder = (KrnRequestBuilder) applyBoolean;
        } else {
            initialBuilder.addParam("bundleCache", String.valueOf(true));
            krnRequestBuilder = initialBuilder;
        }
        // Always enabled and tagged with containerSource, whichever builder came back.
        KrnRequestBuilder builder = krnRequestBuilder.setEnabled(true).addParam("containerSource", "krn_multi_official_tab");
        // Only fragments that provide a session id get an engineExtraCacheKey, set to that id.
        if (fragment instanceof TabController.SessionIdProvider) {
            String sessionId = ((TabController.SessionIdProvider) fragment).getSessionId();
            Objects.requireNonNull(builder);
            if (PatchProxy.applyOneRefs(sessionId, builder, KrnRequestBuilder.class, "6") == PatchProxyResult.class) {
                builder.addParam("engineExtraCacheKey", sessionId);
            }
        }
        return builder.build();
    }
}
