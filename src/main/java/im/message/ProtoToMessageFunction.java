/*
 * Maps a single TraceItem to a message with TraceMessageFactory, using the business name passed
 * through BizDispatcher.getStringOrMain and the stored target id and type.
 */
package im.message;

import io.reactivex.functions.Function;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.msg.KwaiMessage;

import factory.TraceMessageFactory;

import search.trace.proto.TraceProto;

/**
 * TraceItem转Message函数
 */
public class ProtoToMessageFunction implements Function<TraceProto.TraceItem, KwaiMessage> {
    public final String bizName;
    public final String targetId;
    public final int targetType;

    public ProtoToMessageFunction(String bizName, String targetId, int targetType) {
        this.bizName = bizName;
        this.targetId = targetId;
        this.targetType = targetType;
    }

    @Override
    public KwaiMessage apply(TraceProto.TraceItem traceItem) {
        // A null item yields null rather than calling the factory.
        return traceItem == null ? null : TraceMessageFactory.create(BizDispatcher.getStringOrMain(this.bizName), traceItem, this.targetId, this.targetType);
    }
}
