package imservice;

import app.share.im.ShareRequestContext;
import sharemodel.ImShareRequest;
import sharesession.ShareSession;

/**
 * The IM share service: a request's context is registered under its transaction before the request
 * is sent, and the session settles the transaction.
 */
public interface ImService extends ShareSession {
    void registerRequest(String transaction, ShareRequestContext context);

    void sendRequest(ImShareRequest request);
}
