package sharesession;

import app.share.im.ShareRequestContext;

/**
 * Hands a share transaction and its request context back to the session that holds them.
 */
public interface ShareSession {
    void handleTransaction(String transaction, ShareRequestContext context);
}
