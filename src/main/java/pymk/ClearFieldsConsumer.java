/*
 * Once a RecommendUserResponseV2 arrives, drops the host context's pendingRequest and
 * pendingCallback references.
 */
package pymk;

import com.velbeno.gifshow.pymk.net.RecommendUserResponseV2;

import app.rx.Consumer2;

public final class ClearFieldsConsumer implements Consumer2 {
    public final RnHostContext holder;

    @Override
    public final void accept(Object obj) {
        RnHostContext rnHostContext = this.holder;
        // The response is only cast, never read; a value of another type throws ClassCastException
        // before anything is cleared.
        RecommendUserResponseV2 response = (RecommendUserResponseV2) obj;
        rnHostContext.pendingRequest = null;
        rnHostContext.pendingCallback = null;
    }

    public ClearFieldsConsumer(RnHostContext rnHostContext) {
        this.holder = rnHostContext;
    }
}
