package app.im.sync;

import app.im.attachment.ImBizHolder;
import app.im.db.FolderFetcher;
import app.im.folder.FolderSyncListener;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The conversation folders of one sub-business: the last synced list, whether a sync has
 * finished, and the listeners told when a sync starts. fetcher is set by the IM host; until then a
 * sync fails.
 */
public class ConversationFolderManager {
    public static final BizDispatcher<ConversationFolderManager> DISPATCHER = new BizDispatcher<ConversationFolderManager>() {
        @Override
        public ConversationFolderManager create(String subBiz) {
            return new ConversationFolderManager(subBiz);
        }
    };

    public final String subBiz;
    public final ImBizHolder bizHolder;
    public final CopyOnWriteArrayList<FolderSyncListener> folderListeners = new CopyOnWriteArrayList<>();
    public volatile FolderFetcher fetcher;
    public volatile boolean foldersSynced;
    public volatile List<Object> folders = Collections.emptyList();

    public ConversationFolderManager(String subBiz) {
        this.subBiz = subBiz;
        this.bizHolder = ImBizHolder.DISPATCHER.get(subBiz);
    }

    public static ConversationFolderManager getInstance(String subBiz) {
        return DISPATCHER.get(subBiz);
    }
}
