/*
 * First step of findMessagesBySeq: checks the conversation and the seq list, then either emits the
 * conversation once and completes, or fails with ImException code 1004 without emitting.
 */
package im.message;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;

import app.logging3.LogHelper;

import com.kwai.imsdk.Conversation;

import com.kwai.imsdk.internal.util.ImUtils;

import java.util.List;

import response.ImException;

import util.text2.StringUtils;

/**
 * 第一步：参数校验，返回Conversation
 */
public final class SeqValidationOnSubscribe implements ObservableOnSubscribe<Conversation> {
    public final Conversation conversation;
    public final List seqList;

    @Override
    public void subscribe(ObservableEmitter<Conversation> emitter) {
        LogHelper.debug("findMessagesBySeq - create emitter");
        // A null conversation and a blank target both fail with the message "conversation is
        // null".
        if (conversation == null || StringUtils.isBlank(conversation.getTarget())) {
            emitter.onError(new ImException(1004, "conversation is " +
                    "" + "null"));
            return;
        }
        // The list must hold 1 to 50 seqs: 50 passes, while 51 or an empty list fails.
        if (ImUtils.isEmpty(seqList) || seqList.size() > 50) {
            emitter.onError(new ImException(1004, "seqId list invalid"));
            return;
        }
        emitter.onNext(conversation);
        emitter.onComplete();
    }

    public SeqValidationOnSubscribe(Conversation conversation, List seqList) {
        this.conversation = conversation;
        this.seqList = seqList;
    }
}
