/*
 * Runnable that syncs conversation folders for the subBiz resolved from bizId. If the folder
 * manager already reports foldersSynced, it emits a single EmptyResult. Otherwise it tells the
 * folder listeners that a sync has started. It then builds a pipeline that fetches folders, saves
 * them, maps the outcome, and repeats the round until SyncDonePredicate matches. Errors and
 * completion go back to the manager through FolderSyncErrorConsumer and FolderSyncCompleteAction.
 */
package app.configsync;

import com.kwai.imsdk.internal.ImInternalContext;
import util.CollectionUtils;

import app.common.EmptyResult;
import app.im.attachment.ImBizHolder;
import app.im.db.FolderFetchCallable;
import app.im.db.FolderFetcher;
import app.im.folder.FolderSyncListener;
import app.im.sync.ConversationFolderManager;
import app.im.sync.FolderFetchErrorMapper;
import app.im.sync.FolderSaveMapper;
import app.im.sync.FolderSyncCompleteAction;
import app.im.sync.FolderSyncErrorConsumer;
import app.im.sync.FolderSyncMapper;
import app.im.sync.SyncDonePredicate;
import app.im.sync.ToEmptyResultMapper;
import app.logging3.LogHelper;
import app.logging3.MethodTimer;

import io.reactivex.Observable;

public final class SyncFoldersTask implements Runnable {

    public final String bizId;

    @Override
    public final void run() {
        final ConversationFolderManager folderService = ConversationFolderManager.getInstance(ImInternalContext.getInstance(bizId).subBiz);
        Observable syncResult;
        if (folderService.foldersSynced) {
            syncResult = Observable.just(new EmptyResult());
        } else {
            MethodTimer timer = new MethodTimer("KwaiIMConversationFolderManager#syncFolders");
            LogHelper.debug(timer.start());
            // A listener that throws in onSyncStart is only logged, so the other listeners and the
            // sync still run.
            if (!CollectionUtils.isEmpty(folderService.folderListeners)) {
                for (FolderSyncListener folder : folderService.folderListeners) {
                    if (folder != null) {
                        try {
                            folder.onSyncStart();
                        } catch (Exception exception) {
                            LogHelper.error(exception.getMessage());
                        }
                    }
                }
            }

            FolderFetcher fetcher = folderService.fetcher;
            // A failed fetch is turned into a value by FolderFetchErrorMapper instead of ending
            // the stream.
            Observable fetchPipeline = Observable.fromCallable(new FolderFetchCallable(fetcher)).onErrorReturn(new FolderFetchErrorMapper(timer));
            ImBizHolder imbiz = folderService.bizHolder;
            // lastOrError keeps only the last item of each round and fails if a round emits none.
            // repeat(20) runs at most 20 rounds in total. takeUntil emits the first item that
            // satisfies SyncDonePredicate and then completes.
            syncResult = fetchPipeline.flatMap(new FolderSaveMapper(imbiz)).flatMap(new FolderSyncMapper(folderService)).lastOrError().toObservable().repeat(20L).takeUntil(SyncDonePredicate.INSTANCE).map(ToEmptyResultMapper.INSTANCE).doOnError(new FolderSyncErrorConsumer(folderService, timer)).doOnComplete(new FolderSyncCompleteAction(folderService, timer));
        }

        // Subscribing here starts the work; the Disposable is not kept.
        syncResult.subscribe(NoOpConsumer.INSTANCE, ErrorLogConsumer.INSTANCE);
    }

    public SyncFoldersTask(String bizId) {
        this.bizId = bizId;
    }


}
