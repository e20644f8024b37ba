/*
 * Third step of findMessagesBySeq: works out which requested seqs the local results lack, asks the
 * server for only those, and merges the server messages with the local ones. The server result
 * passes through SendResultErrorMapper and ResultToMessageMapper before ServerResultMerger appends
 * the local list.
 */
package im.message;

import io.reactivex.functions.Function;

import app.logging3.LogHelper;

import com.kwai.imsdk.Conversation;

import com.kwai.imsdk.internal.util.ImUtils;
import com.kwai.imsdk.msg.KwaiMessage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 第三步：服务器端查询缺失的seq
 */
public final class MissingSeqFetchFunction implements Function<List<KwaiMessage>, Observable<List<KwaiMessage>>> {
    public final ImMessageSeqManager manager;
    public final List seqList;
    public final Conversation conversation;

    @Override
    public Observable<List<KwaiMessage>> apply(List<KwaiMessage> localMessages) {
        LogHelper.debug("findMessagesBySeqFromLocal result list size = " +
                ImUtils.size(localMessages));

        // Copies seqList so that removals never alter the list shared with the later sorting step.
        ArrayList<Long> missingSeqList = new ArrayList<>(seqList);

        // 移除已存在的seq
        if (!ImUtils.isEmpty(localMessages)) {
            for (KwaiMessage message : localMessages) {
                // Boxing to Long selects remove(Object), which removes the value rather than an
                // index; for example, requested [5, 6, 7] with local seq 6 leaves [5, 7]. Only the
                // first copy of a repeated seq is removed.
                missingSeqList.remove(Long.valueOf(message.getSeq()));
            }
        }

        SendProtoHandler handler = SendProtoHandler.dispatcher.get(
                manager.bizName);

        // 服务器请求（如果需要）
        Observable serverObservable = (conversation != null && !ImUtils.isEmpty(missingSeqList))
                ? Observable.fromCallable(new ServerSeqFetchCallable(handler, conversation, missingSeqList))
                .timeout(10000L, TimeUnit.MILLISECONDS)
                .flatMap(new SendResultErrorMapper(handler))
                .flatMap(new ResultToMessageMapper(handler, conversation))
                : Observable.fromCallable(ArrayList::new);

        // 合并本地结果
        return serverObservable.map(new ServerResultMerger(localMessages));
    }

    public MissingSeqFetchFunction(ImMessageSeqManager manager, List seqList, Conversation conversation) {
        this.manager = manager;
        this.seqList = seqList;
        this.conversation = conversation;
    }
}
