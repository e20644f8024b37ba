/*
 * Serves per-business lookups of messages by sequence number, either from the local database alone
 * or from the database plus the server for seqs it lacks. Both entry points build an RxJava chain
 * that works on the IO scheduler and delivers to the ResultCallback on the main scheduler.
 * findMessagesBySeq chains the validation, local query, server fetch, proto conversion and
 * ordering steps held in the other classes of this package. Errors from either chain reach one
 * consumer that turns them into an error code and message for the callback.
 */
package im.message;

import android.annotation.SuppressLint;

import com.kwai.imsdk.Conversation;
import net.melsatia.ErrorCallback;
import app.imclient.ResponseParser;
import chat.ResultCallback;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.internal.util.ErrorConsumer;
import com.kwai.imsdk.msg.KwaiMessage;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeoutException;

import response.ImException;

import scheduler.AppSchedulers;

public class ImMessageSeqManager extends ResponseParser implements SeqMessageFinder  {
    /**
     * Creates a manager for a business name when the dispatcher asks for one.
     */
    public static final BizDispatcher<ImMessageSeqManager> dispatcher = new BizDispatcher<ImMessageSeqManager>() {
        @Override
        public ImMessageSeqManager create(String bizName) {
            return new ImMessageSeqManager(bizName);
        }
    };
    public MessageConsumer listener;

    /**
     * Field initializers run after super(bizName), so this copies whatever value the inherited
     * subBiz holds once the parent constructor returns.
     */
    public final String bizName = subBiz;

    public ImMessageSeqManager(String bizName) {
        super(bizName);
    }

    public final ErrorConsumer createErrorCallback(ErrorCallback callback) {
        return new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The parent ErrorConsumer handles the throwable first; the callback is notified
                // only when it is non-null.
                super.accept(throwable);
                if (callback != null) {
                    if (throwable instanceof ImException) {
                        ImException exception = (ImException) throwable;
                        callback.onError(exception.getResultCode(),
                                exception.getErrorMsg());
                    } else if (throwable instanceof TimeoutException) {
                        // A TimeoutException, such as the one raised by the 10-second server
                        // timeout in MissingSeqFetchFunction, maps to code 1010.
                        callback.onError(1010, "time out");
                    } else {
                        // Any other throwable maps to -1 with its message, or with an empty string
                        // when the throwable is null.
                        callback.onError(-1, throwable != null ?
                                throwable.getMessage() : "");
                    }
                }
            }
        };
    }

    @Override
    @SuppressLint("CheckResult")
    public void findMessagesBySeqLocal(Conversation conversation,
                                       List<Long> seqList, ResultCallback<List<KwaiMessage>> callback) {

        // Local-only path: clientSeqs are matched against the database and nothing goes to the
        // server.
        Observable.fromCallable(new ClientSeqQueryCallable(this, conversation, seqList))
                .subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new ResultCallbackConsumer(callback), createErrorCallback(callback));
    }

    /**
     * 本地命中时还是获取上一次的获取结果，然后获取缺失的seq
     */
    @Override
    @SuppressLint("CheckResult")
    public void findMessagesBySeq(Conversation conversation,
                                  List<Long> seqList, boolean skipLocal, ResultCallback<List<KwaiMessage>> callback) {

        // The steps run in this order: validate and emit the conversation, read local matches,
        // fetch the missing seqs and merge, convert to proto form, then sort by the requested seq
        // order.
        Observable.create(new SeqValidationOnSubscribe(conversation, seqList))
                .flatMap(new LocalSeqQueryFunction(this, skipLocal, seqList))
                .flatMap(new MissingSeqFetchFunction(this, seqList, conversation))
                .map(MessageToProtoMapper.instance)
                .map(new SeqOrderSortFunction(seqList))
                .subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new ListResultConsumer(callback), createErrorCallback(callback));
    }
}
