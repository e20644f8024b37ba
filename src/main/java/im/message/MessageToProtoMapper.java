/*
 * Converts each message in the incoming list with MessageProtoConverter.toProto into a new list of
 * the same order and length, leaving the input list untouched; findMessagesBySeq applies it after
 * the merge.
 */
package im.message;

import io.reactivex.functions.Function;

import com.kwai.imsdk.msg.KwaiMessage;

import converter.MessageProtoConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息转换
 */
public final class MessageToProtoMapper
        implements Function<List<KwaiMessage>, List<KwaiMessage>> {
    public static final MessageToProtoMapper instance =
            new MessageToProtoMapper();

    @Override
    public List<KwaiMessage> apply(List<KwaiMessage> kwaiMessages) {
        List<KwaiMessage> messageList = new ArrayList<>();
        for (KwaiMessage message : kwaiMessages) {
            messageList.add(MessageProtoConverter.toProto(message));
        }
        return messageList;
    }
}
