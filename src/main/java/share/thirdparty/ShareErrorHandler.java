/*
 * RxJava consumer for a failed post plugin load. It logs the throwable under the router's tag,
 * shows a toast built from two resource ids, and finishes the router's activity when there is one.
 * The router must be non-null, or requireNonNull throws before anything is logged.
 */
package share.thirdparty;

import com.kwai.feature.post.api.thirdparty.ThirdPartyShareRouterWrapper;

import app.base2.PostApiTag;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public final class ShareErrorHandler implements Consumer {
    public final ThirdPartyShareRouterWrapper target;

    @Override
    public final void accept(Object obj) {
        ThirdPartyShareRouterWrapper router = this.target;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(router);
        PostApiTag.getInstance().logError("ThirdPartyShareRouterWrapper", "load post plugin error", th);
        ToastUtils.show(2131821823, 2131771899);
        if (router.getActivity() != null) {
            router.getActivity().finish();
        }
    }

    public ShareErrorHandler(ThirdPartyShareRouterWrapper router) {
        this.target = router;
    }
}
