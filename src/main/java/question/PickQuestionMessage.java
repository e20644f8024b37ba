/*
 * IM message of type 503 carrying one question: an id, its text and opaque business bytes, held
 * both in plain fields and in a nano protobuf PickQuestionContent. The sending constructor fills
 * both and serialises the proto into the message's content bytes. On receipt, handleContent parses
 * those bytes and copies the three values back into the fields.
 */
package question;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.MessageSummaryProvider;
import com.kwai.imsdk.msg.ImMessage;

import model.MessageParams;
import app.logging3.LogHelper;
import proto.QuestionProtos;

public class PickQuestionMessage extends ImMessage {

    /**
     * 选择题消息问题id
     */
    public long mQuestionId;

    /**
     * 选择题问题内容
     */
    public String mQuestionText;

    /** 选择题消息扩展字段 */
    public byte[] mBizContent;

    public byte[] getBizContent() {
        return mBizContent;
    }

    public long getQuestionId() {
        return mQuestionId;
    }

    public String getQuestionText() {
        return mQuestionText;
    }

    public QuestionProtos.PickQuestionContent mCsPickQuestionMessageContent;

    @Override
    public String getSummary() {
        return MessageSummaryProvider.getInstance(getSubBiz()).getSummary(this);
    }

    public PickQuestionMessage(MessageParams contentWrapper) {
        super(contentWrapper);
    }

    @Override
    public void handleContent(byte[] bytes) {
        try {
            // Malformed bytes make mergeFrom throw; the exception is only logged, so the fields
            // keep their previous values (0 and null on a fresh message).
            mCsPickQuestionMessageContent = MessageNano.mergeFrom(new QuestionProtos.PickQuestionContent(), bytes);
            if (mCsPickQuestionMessageContent != null) {
                mBizContent = mCsPickQuestionMessageContent.bizContent;
                mQuestionId = mCsPickQuestionMessageContent.questionId;
                mQuestionText = mCsPickQuestionMessageContent.questionText;
            }
        } catch (Exception e) {
            LogHelper.logThrowable(e);
        }
    }

    public PickQuestionMessage(int conversationType, String conversationId, long questionId,
            String questionText, byte[] bizContent) {
        super(conversationType, conversationId);
        setMsgType(503);

        if (null == mCsPickQuestionMessageContent) {
            mCsPickQuestionMessageContent = new QuestionProtos.PickQuestionContent();
        }

        mQuestionId = questionId;
        mCsPickQuestionMessageContent.questionId = questionId;

        // Null or empty text becomes "", so neither the field nor the proto string is null.
        if (!TextUtils.isEmpty(questionText)) {
            mQuestionText = questionText;
            mCsPickQuestionMessageContent.questionText = questionText;
        } else {
            mQuestionText = "";
            mCsPickQuestionMessageContent.questionText = "";
        }

        // Null or empty bizContent becomes a zero-length array shared by field and proto; a
        // non-empty array is stored by reference.
        if (bizContent != null && bizContent.length > 0) {
            mBizContent = bizContent;
            mCsPickQuestionMessageContent.bizContent = bizContent;
        } else {
            mBizContent = new byte[0];
            mCsPickQuestionMessageContent.bizContent = mBizContent;
        }

        // Serialised once, after every proto field is set; changing the fields later does not
        // change the content bytes.
        setContentBytes(MessageNano.toByteArray(mCsPickQuestionMessageContent));
    }

}
