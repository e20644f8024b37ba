// Stands in for the post plugin's entry (the plugin is not shipped): it makes the responder that handles a share sent from another app.
package postplugin;

import com.kwai.feature.post.api.thirdparty.ThirdPartyShareRouterWrapper;

public interface PostPlugin {
    Responder createResponder(ThirdPartyShareRouterWrapper router);

    // Handles the routed share once started.
    interface Responder {
        void start();
    }
}
