/*
 * RxJava consumer for a loaded post plugin. It asks the plugin for a responder bound to the
 * router, stores the responder in the router's field, then starts it. The router must be non-null.
 */
package share.thirdparty;

import com.kwai.feature.post.api.thirdparty.ThirdPartyShareRouterWrapper;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import postplugin.PostPlugin;

public final class ShareAcceptor implements Consumer {
    public final ThirdPartyShareRouterWrapper target;

    @Override
    public final void accept(Object obj) {
        ThirdPartyShareRouterWrapper router = this.target;
        PostPlugin controller = (PostPlugin) obj;
        Objects.requireNonNull(router);
        (router.responder = controller.createResponder(router)).start();
    }

    public ShareAcceptor(ThirdPartyShareRouterWrapper router) {
        this.target = router;
    }
}
