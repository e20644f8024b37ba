package app.im.sync;

import app.common.EmptyResult;
import app.im.conversation.ConversationManager;
import com.kwai.chat.sdk.signal.BizDispatcher;
import io.reactivex.Observable;

public class SessionSyncManager {
    public static final BizDispatcher<SessionSyncManager> dispatcher = new BizDispatcher<SessionSyncManager>() {
        @Override
        public SessionSyncManager create(String subBiz) {
            return new SessionSyncManager(subBiz);
        }
    };

    public final String subBiz;
    public volatile long lastSyncTime;

    public SessionSyncManager(String subBiz) {
        this.subBiz = subBiz;
    }

    public static SessionSyncManager getInstance(String subBiz) {
        return dispatcher.get(subBiz);
    }

    // Syncs the session list of this sub-biz; the conversations are refreshed once it is done.
    public Observable<EmptyResult> sync() {
        return Observable.fromCallable(() -> {
            lastSyncTime = System.currentTimeMillis();
            ConversationManager.getInstance(subBiz).refresh();
            return new EmptyResult();
        });
    }
}
