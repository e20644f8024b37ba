/*
 * Second step of findMessagesBySeq: turns the validated conversation into the list of its locally
 * stored visible messages whose seq is in the requested list. With skipLocal set, it skips the
 * database and emits an empty list, so the next step treats every seq as missing.
 */
package im.message;

import io.reactivex.functions.Function;

import app.logging3.LogHelper;

import com.kwai.imsdk.Conversation;

import com.kwai.imsdk.msg.KwaiMessage;
import com.kwai.imsdk.msg.KwaiMsgDao;

import db.DaoManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 第二步：本地数据库查询
 */
public final class LocalSeqQueryFunction implements Function<Conversation, Observable<List<KwaiMessage>>> {
    public final ImMessageSeqManager manager;
    public final boolean skipLocal;
    public final List seqList;

    @Override
    public Observable<List<KwaiMessage>> apply(final Conversation conversation) {
        LogHelper.debug("findMessagesBySeq - flatMap");

        Observable result;
        // Query failures are turned into an empty list by EmptyListOnError, so a database error
        // leads to fetching every seq from the server.
        if (!skipLocal) {
            LogHelper.debug("getMessageListFromDatabaseBySeq");
            // defer runs the query only when the returned Observable is subscribed, so a query
            // exception becomes a stream error that onErrorReturn can catch.
            result = Observable.defer(new Callable<Observable<KwaiMessage>>() {
                @Override
                public Observable<KwaiMessage> call() {
                    return Observable.fromIterable(DaoManager.get(manager.bizName).getMessageDao().queryBuilder()
                            .where(KwaiMsgDao.Properties.Seq.in(seqList), KwaiMsgDao.Properties.Target.eq(conversation.getTarget()),
                                    KwaiMsgDao.Properties.TargetType.eq(conversation.getTargetType())).list());
                }
            })
                    .filter(VisibleMessagePredicate.instance).toList().toObservable()
                    .onErrorReturn(EmptyListOnError.instance);
        } else {
            // An empty list here makes MissingSeqFetchFunction request the whole seqList from the
            // server.
            result = Observable.just(new ArrayList<>());
        }
        return result;
    }

    public LocalSeqQueryFunction(ImMessageSeqManager manager, boolean skipLocal, List seqList) {
        this.manager = manager;
        this.skipLocal = skipLocal;
        this.seqList = seqList;
    }
}
