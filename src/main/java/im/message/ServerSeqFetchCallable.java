/*
 * Performs the blocking server lookup of the missing seqs through the MessageClient for the
 * handler's business name; MissingSeqFetchFunction wraps it in fromCallable with a 10-second
 * timeout.
 */
package im.message;

import app.configsync.MessageClient;

import com.kwai.imsdk.Conversation;

import java.util.List;
import java.util.concurrent.Callable;

import app.result.ApiResult;

/**
 * 第四步：执行服务器请求
 */
public final class ServerSeqFetchCallable implements Callable<ApiResult> {
    public final SendProtoHandler handler;
    public final Conversation conversation;
    public final List seqList;

    @Override
    public ApiResult call() {
        return MessageClient.getInstance(handler.bizName)
                .findMessagesBySeq(conversation, seqList);
    }

    public ServerSeqFetchCallable(SendProtoHandler handler, Conversation conversation, List seqList) {
        this.handler = handler;
        this.conversation = conversation;
        this.seqList = seqList;
    }
}
