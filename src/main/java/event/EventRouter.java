package event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.share.im.ShareRequestContext;
import imservice.ImService;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import sharemodel.ImShareRequest;
import sharemodel.ShareUserInfo;

/**
 * The IM share service (served under 2030366997). It keeps the contexts of the requests in flight by
 * transaction and the share targets that the IM side offers. No IM connection is set up here, so no
 * target is offered and a sent request goes nowhere: its context is told of it and its transaction
 * ends.
 */
public class EventRouter implements ImService {
    private final Map<String, ShareRequestContext> contexts = new ConcurrentHashMap<>();
    private final BehaviorSubject<List<ShareUserInfo>> targets = BehaviorSubject.create();

    @Override
    public void registerRequest(String transaction, ShareRequestContext context) {
        contexts.put(transaction, context);
    }

    @Override
    public void handleTransaction(String transaction, ShareRequestContext context) {
        contexts.put(transaction, context);
    }

    @Override
    public void sendRequest(ImShareRequest request) {
        ShareRequestContext context = contexts.remove(request.transaction);
        if (context != null) {
            context.onRequest(request, null);
        }
    }

    @Override
    public Observable<List<ShareUserInfo>> observeShareTargets() {
        return targets.hide();
    }

    @Override
    public List<ShareUserInfo> getCachedTargets() {
        return targets.getValue();
    }
}
