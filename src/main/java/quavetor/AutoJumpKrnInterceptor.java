/*
 * Launch interceptor that, before a page loads, reads an auto-jump url from the launch model and
 * dispatches it through the router using the page's Context, marking the request as allowed to
 * open third-party apps. Apart from a patch result, beforeLoad returns the launch model it was
 * given, so the jump runs next to the normal load and does not replace it. beforeShow hands the
 * work to InterceptorChain.
 */
package quavetor;

import android.content.Context;

import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import text.KotlinStrings;

import interceptor.InterceptorChain;
import interceptor.InterceptorRegistry;

import request.UrlBuilder;

import router.root.KrouterEntry;

import krnpage.KrnPage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import launch.RnLaunchModel;

public final class AutoJumpKrnInterceptor implements InterceptorRegistry.Interceptor {

    @Nullable
    @Override
    public RnLaunchModel beforeLoad(@Nullable KwaiRnFragment krnPage, @Nullable RnLaunchModel launchModel) {
        // When the patch proxy returns something other than the PatchProxyResult.class marker,
        // that value replaces the whole method body; the same hook pattern repeats throughout
        // these files.
        Object result = PatchProxy.applyTwoRefs(krnPage, launchModel, this, AutoJumpKrnInterceptor.class, "1");
        if (result != PatchProxyResult.class) {
            return (RnLaunchModel) result;
        }
        String autoJumpUrl = launchModel != null ? launchModel.getAutoJumpUrl() : null;
        // A null, empty or whitespace-only url skips the jump, e.g. "  " returns the model
        // untouched.
        boolean isAutoJumpUrlEmpty = autoJumpUrl == null || KotlinStrings.isBlank(autoJumpUrl);
        if (isAutoJumpUrlEmpty) {
            return launchModel;
        }
        UrlBuilder krnUrlBuilder = null;
        if (PatchProxy.applyVoidTwoRefs(krnPage, autoJumpUrl, this, AutoJumpKrnInterceptor.class, "2")) {
            return launchModel;
        }
        if (krnPage != null) {
            Context context = krnPage.getContext();
            if (context != null) {
                krnUrlBuilder = UrlBuilder.create(context, autoJumpUrl);
            }
        }
        // Without a page or its Context no builder is made, so the model returns with no jump.
        if (krnUrlBuilder == null) {
            return launchModel;
        }

        krnUrlBuilder.putParam("com.kwai.platform.krouter.3party_app_allowed", Boolean.TRUE);
        // OpenUriCallback logs the url if routing answers with a status other than 200.
        KrouterEntry.dispatch(krnUrlBuilder, new OpenUriCallback(autoJumpUrl));

        return launchModel;
    }

    @Override
    public RnLaunchModel beforeShow(KrnPage krnPage, RnLaunchModel launchModel) {
        return InterceptorChain.intercept(this, krnPage, launchModel);
    }

    public static final class InterceptorHolder {
        @NotNull
        public static final InterceptorHolder INSTANCE = new InterceptorHolder();
    }
}
