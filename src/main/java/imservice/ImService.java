package imservice;

import java.util.List;

import app.share.im.ShareRequestContext;
import io.reactivex.Observable;
import sharemodel.ImShareRequest;
import sharemodel.ShareUserInfo;
import sharesession.ShareSession;

/**
 * The IM share service: a request's context is registered under its transaction before the request
 * is sent, and the session settles the transaction. It also offers the chats a share can go to.
 */
public interface ImService extends ShareSession {
    void registerRequest(String transaction, ShareRequestContext context);

    void sendRequest(ImShareRequest request);

    /** The share targets as they change (the last known list first). */
    Observable<List<ShareUserInfo>> observeShareTargets();

    /** The last known share targets; null before any were known. */
    List<ShareUserInfo> getCachedTargets();
}
