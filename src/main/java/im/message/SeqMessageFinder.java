/*
 * Contract for looking up a conversation's messages, either by seq with a server fallback for seqs
 * not found locally, or by client seq from local storage only; results arrive through a
 * ResultCallback.
 */
package im.message;

import com.kwai.imsdk.Conversation;
import chat.ResultCallback;

import com.kwai.imsdk.msg.KwaiMessage;

import java.util.List;

public interface SeqMessageFinder {

    /**
     * 本地命中时还是获取上一次的获取结果，然后获取缺失的seq
     */
    void findMessagesBySeq(Conversation conversation, List<Long> seqList, boolean skipLocal,
                           ResultCallback<List<KwaiMessage>> callback);

    /**
     * 仅本地获取消息
     */
    void findMessagesBySeqLocal(Conversation conversation, List<Long> clientSeqs,
                                ResultCallback<List<KwaiMessage>> callback);
}
