/*
 * Serves group requests for a single app id, with one instance per id handed out through a shared
 * dispatcher. Reads run as RxJava pipelines subscribed on the io scheduler. Group id lists are cut
 * into batches of 20, fetched, and logged with a timer. Results are written to the local store and
 * to a per-app sequence store keyed by the stored id. Changed group info goes to an optional
 * listener, and blocking work can be pushed onto an executor.
 */
package group.rpc;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import location.GroupLocation;
import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import app.model.GroupInfoEntity;
import app.proto.GroupProto;
import app.result.ApiResult;
import app.im.util.GroupSeqStore;
import scheduler.AppSchedulers;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.BaseBiz;
import util.CollectionUtils;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GroupBiz extends BaseBiz {

    /**
     * When null, runOnExecutor builds a throwaway single-thread pool for each call.
     */
    public ThreadPoolExecutor executor;
    public GroupListener listener;
    /**
     * Filled from the id the dispatcher is asked for, and used as the key for the local database,
     * the sequence store and the group client.
     */
    public final String userId;
    /**
     * Shared by getInstance and IntResultMapper; create builds a new GroupBiz for an app id the
     * dispatcher asks for.
     */
    public static final BizDispatcher<GroupBiz> dispatcher = new BizDispatcher<GroupBiz>() {
        @Override
        public GroupBiz create(String appId) {
            return new GroupBiz(appId);
        }
    };

    public GroupBiz(String userId) {
        this.userId = userId;
    }

    public static GroupBiz getInstance(String appId) {
        return dispatcher.get(appId);
    }

    /**
     * A null listener or a null entity is silently ignored.
     */
    public void notifyGroupChanged(GroupInfoEntity groupInfoEntity) {
        if (this.listener != null && groupInfoEntity != null) {
            this.listener.onGroupInfoChanged(groupInfoEntity);
        }

    }

    /**
     * Copies each slice into its own ArrayList, so later changes to params do not show through the
     * batches. For example, 45 ids with size 20 give slices [0,20), [20,40) and [40,45), so the
     * batches hold 20, 20 and 5. An empty list gives an empty result. size must be positive,
     * because with 0 the index never advances.
     */
    public static List<List<String>> partition(List<String> params, int size) {
        List<List<String>> result = new ArrayList();

        for(int i = 0; i < params.size(); i += size) {
            result.add(new ArrayList<>(params.subList(i, Math.min(i + size, params.size()))));
        }

        return result;
    }


    public Observable<List<GroupInfoEntity>> getGroupInfos(final @NonNull List<String> groupIds) {

        // An empty or null id list returns an empty list at once, with no timer, logging or
        // request.
        if (CollectionUtils.isEmpty(groupIds)) {
            return Observable.just(Collections.emptyList());
        }

        final MethodTimer timer = new MethodTimer("KwaiGroupObservables#getGroupInfoById");
        LogHelper.debug(timer.start() + " groupIds " + CollectionUtils.listToString(groupIds));

        // The just(groupIds) value only starts the chain: GroupIdBatcher splits the captured list
        // into batches of 20, GroupInfoFetcher turns them into group info, and GroupInfoLogger
        // logs each result with the timer started above.
        return Observable.just(groupIds)
                .map(new GroupIdBatcher(groupIds))
                .flatMap(new GroupInfoFetcher(this))
                .doOnNext(new GroupInfoLogger(this, timer));
    }

    public final void saveGroupSeq(ApiResult<GroupProto.GroupInfoResponse> result) {
        // Nothing is saved without a result, data and a non-empty group id.
        if (result != null && result.getData() != null && !TextUtils.isEmpty(result.getData().groupId)) {
            // -1 is what gets stored when the response has no seqInfo.
            long sequence = -1;
            if (result.getData().seqInfo != null) {
                sequence = result.getData().seqInfo.sequence;
            }
            GroupSeqStore.save(this.userId, result.getData().groupId, sequence);
        }
    }


    public final void runOnExecutor(Runnable runnable) {
        ThreadPoolExecutor localExecutor = executor;
        ThreadPoolExecutor effectiveExecutor;
        if (localExecutor == null) {
            // A single-thread pool with an unbounded queue runs the task off the calling thread.
            effectiveExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        } else {
            effectiveExecutor = localExecutor;
        }
        effectiveExecutor.execute(runnable);
        if (localExecutor == null) {
            // shutdown still lets the already queued task run, but the temporary pool accepts
            // nothing more and its thread ends afterwards.
            effectiveExecutor.shutdown();
        }
    }

    public Observable<ApiResult<GroupProto.SnapshotResponse>> fetchGroupSnapshot(boolean filter) {
        // ServiceManager sees each snapshot result as a side effect, and subscribeOn moves the
        // request onto the io scheduler.
        return requestSnapshot(new GroupSnapshotCall(this), filter)
                .doOnNext(new ServiceManager(this))
                .subscribeOn(AppSchedulers.io);
    }

    public Observable<GroupSnapshot> createGroup(
            List<String> participants,
            String groupName,
            String description,
            String thumbURL,
            GroupLocation location,
            String category,
            int categoryId,
            String owner,
            List<IdItem> approvers
    ) {
        // The create request result is turned into a GroupSnapshot stream by CreateGroupMapper;
        // the whole chain subscribes on io.
        return request(new CreateGroupCall(
                        this, participants, groupName, description,
                        thumbURL, location, category, categoryId, owner, approvers))
                .flatMap(new CreateGroupMapper(this))
                .subscribeOn(AppSchedulers.io);
    }

}
