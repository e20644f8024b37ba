/*
 * Fifth step of the server branch: turns a checked ApiResult holding a TraceResult into messages
 * for the conversation, or into an error stream when the result or its data is null.
 */
package im.message;

import io.reactivex.functions.Function;

import com.kwai.imsdk.Conversation;

import com.kwai.imsdk.internal.util.ImUtils;
import com.kwai.imsdk.msg.KwaiMessage;

import factory.TraceMessageFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.result.ApiResult;

import search.trace.proto.TraceProto;

/**
 * 第五步：结果转换为Message
 */
public final class ResultToMessageMapper implements Function<ApiResult, Observable<List<KwaiMessage>>> {
    public final SendProtoHandler handler;
    public final Conversation conversation;

    @Override
    public Observable<List<KwaiMessage>> apply(ApiResult traceResult) {

        // 转换为Message
        return traceResult != null && traceResult.getData() != null
                ? Observable.just(buildTraceList(traceResult, conversation))
                : handler.errorFromResult(traceResult);
    }

    public ResultToMessageMapper(SendProtoHandler handler, Conversation conversation) {
        this.handler = handler;
        this.conversation = conversation;
    }

    private ArrayList<KwaiMessage> buildTraceList(ApiResult traceResult, Conversation conversation) {
        ArrayList<KwaiMessage> messageList = new ArrayList<>();
        // An empty items array yields an empty list; null items are skipped, and each message is
        // built with the handler's bizName and the conversation's target and target type.
        if (!ImUtils.isEmptyArray(((TraceProto.TraceResult) traceResult.getData()).items)) {
            for (TraceProto.TraceItem item : ((TraceProto.TraceResult) traceResult.getData()).items) {
                if (item != null) {
                    messageList.add(TraceMessageFactory.create(handler.bizName, item, conversation.getTarget(), conversation.getTargetType()));
                }
            }
        }
        return messageList;
    }
}
