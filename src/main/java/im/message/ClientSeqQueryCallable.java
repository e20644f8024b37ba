/*
 * Loads one conversation's messages from the local database by client sequence number, drops
 * invisible ones, and converts each with MessageProtoConverter. It returns them in the order of
 * the requested clientSeqs. It works synchronously, and ImMessageSeqManager runs it through
 * Observable.fromCallable on the IO scheduler.
 */
package im.message;

import com.kwai.imsdk.Conversation;

import com.kwai.imsdk.internal.util.ImUtils;
import com.kwai.imsdk.msg.KwaiMessage;
import com.kwai.imsdk.msg.KwaiMsgDao;

import converter.MessageProtoConverter;

import db.DaoManager;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.query.QueryBuilder;

import response.ImException;

import util.text2.StringUtils;

/**
 * clientSeq 过滤功能
 */
public final class ClientSeqQueryCallable implements Callable<List<KwaiMessage>> {

    public final ImMessageSeqManager manager;
    public final Conversation conversation;
    public final List clientSeqs;

    @Override
    public List<KwaiMessage> call() throws Exception {
        // A null conversation or blank target fails with code 1004 before any query runs.
        if (conversation == null || StringUtils.isBlank(conversation.getTarget())) {
            throw new ImException(1004, "conversation is null");
        }
        List list;
        if (ImUtils.isEmpty(clientSeqs)) {
            // An empty request returns the shared immutable empty list, so neither the query nor
            // the sort happens.
            list = Collections.EMPTY_LIST;
        } else {
            QueryBuilder<KwaiMessage> builder = DaoManager.get(manager.bizName).getMessageDao().queryBuilder();
            // blockingGet collects the filtered, converted messages on the calling thread before
            // sorting.
            list = (List) Observable.fromIterable(builder.where(KwaiMsgDao.Properties.ClientSeq.in(clientSeqs),
                    KwaiMsgDao.Properties.Target.eq(conversation.getTarget()),
                    KwaiMsgDao.Properties.TargetType.eq(conversation.getTargetType())).list())
                    .filter(InvisibleFilterPredicate.instance)
                    .map(MessageProtoConverter::toProto)
                    .toList().blockingGet();
            // Maps each clientSeq to its index in the request, for example [7, 3] gives {7=0,
            // 3=1}; a repeated clientSeq keeps its last index.
            Map<Long, Integer> clientSeqIndexMap = new HashMap<>(16);
            for (int i = 0; i < clientSeqs.size(); i++) {
                clientSeqIndexMap.put((Long) clientSeqs.get(i), i);
            }
            // The query has no ordering, so the list is re-sorted to match the request order.
            Collections.sort(list, new ClientSeqOrderComparator(clientSeqIndexMap));
        }
        return list;
    }

    public ClientSeqQueryCallable(ImMessageSeqManager manager, Conversation conversation, List clientSeqs) {
        this.manager = manager;
        this.conversation = conversation;
        this.clientSeqs = clientSeqs;
    }
}
