package app.share.im;

import com.kwai.imsdk.msg.ImMessage;

import panel.PanelConfig;
import share.panel.ShareConfiguration;
import sharemodel.ImShareRequest;

/**
 * The context of one IM share request, registered with the IM service under the request's
 * transaction: the panel element that was picked, the panel's configuration, the listener that
 * fills the share log and the handler of the outcome.
 */
public class ShareRequestContext<T extends ShareConfiguration> {
    private final PanelConfig.ItemInfo element;
    private final T conf;
    private final ForwardingShareListener<T> listener;
    private final ShareResultHandler resultHandler;
    private ImShareRequest request;
    private ImMessage message;

    public ShareRequestContext(PanelConfig.ItemInfo element, T conf, ForwardingShareListener<T> listener,
            ShareResultHandler resultHandler) {
        this.element = element;
        this.conf = conf;
        this.listener = listener;
        this.resultHandler = resultHandler;
    }

    /** The listener that this request's share log goes through. */
    public ForwardingShareListener<T> getElement() {
        return listener;
    }

    /**
     * Called with the request and the IM message built for it; the context keeps both.
     */
    public void onRequest(ImShareRequest request, ImMessage message) {
        this.request = request;
        this.message = message;
    }
}
