/*
 * IM message of type 502 carrying a multiple-choice question: a title, a list of QuestionOption
 * entries and opaque business bytes, mirrored in a nano protobuf QuestionContent. The sending
 * constructor converts the options to proto entries and serialises the whole proto into the
 * content bytes. handleContent reverses this, parsing received bytes and rebuilding the title,
 * options and business bytes. On the sending side the title, the options array and the business
 * bytes are never null.
 */
package question;

import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.MessageSummaryProvider;
import com.kwai.imsdk.msg.ImMessage;

import java.util.ArrayList;
import java.util.List;

import model.MessageParams;
import app.logging3.LogHelper;
import proto.QuestionProtos;

public class QuestionMessage extends ImMessage {

    public String mQuestionTitle;

    /**
     * Set to a list by the sending constructor; on a received message it stays null when the
     * content has no options.
     */
    public List<QuestionOption> mQuestions;

    /** 选择题消息扩展字段 */
    public byte[] mBizContent;

    public byte[] getBizContent() {
        return mBizContent;
    }

    /** 选择题的问题 */
    public String getQuestionTitle() {
        return mQuestionTitle;
    }

    /** 选择题消息的 选项==》实体类 */
    public List<QuestionOption> getQuestions() {
        return mQuestions;
    }

    public QuestionProtos.QuestionContent mCsQuestionMessageContent;

    @Override
    public String getSummary() {
        return MessageSummaryProvider.getInstance(getSubBiz()).getSummary(this);
    }

    @Override
    public void handleContent(byte[] bytes) {
        try {
            // 选择题消息是 pb 序列化反序列化
            mCsQuestionMessageContent = MessageNano.mergeFrom(new QuestionProtos.QuestionContent(), bytes);
            if (mCsQuestionMessageContent != null) {
                // 问题时一个字符串
                mQuestionTitle = mCsQuestionMessageContent.title;
                mBizContent = mCsQuestionMessageContent.bizContent;
                // 选题的数组
                if (null != mCsQuestionMessageContent.options && mCsQuestionMessageContent.options.length > 0) {
                    mQuestions = new ArrayList<>();
                    for (int i = 0; i < mCsQuestionMessageContent.options.length; i++) {
                        // Null proto entries are skipped, so the list can be shorter than the
                        // array, e.g. three entries with one null give two options.
                        if (null != mCsQuestionMessageContent.options[i]) {
                            QuestionOption questionOption = new QuestionOption();
                            questionOption.optionIndex = mCsQuestionMessageContent.options[i].optionIndex;
                            questionOption.optionTag = mCsQuestionMessageContent.options[i].optionTag;
                            questionOption.optionId = mCsQuestionMessageContent.options[i].optionId;
                            questionOption.optionText = mCsQuestionMessageContent.options[i].optionText;
                            questionOption.payload = mCsQuestionMessageContent.options[i].payload;
                            QuestionProtos.QuestionContent.QuestionOptionContent.OptionExtraContent optionExtra =
                                    mCsQuestionMessageContent.options[i].optionExtra;
                            // The option's optionExtra stays null when the proto entry has none.
                            if (null != optionExtra) {
                                questionOption.optionExtra = new OptionExtra(optionExtra.first,
                                        optionExtra.second, optionExtra.third);
                            }
                            mQuestions.add(questionOption);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.logThrowable(e);
        }
    }

    public QuestionMessage(MessageParams contentWrapper) {
        super(contentWrapper);
    }

    /**
     * @param conversationType 会话类型
     * @param conversationId   会话ID
     * @param mQuestionTitle   选择题的问题
     * @param options          选择题的选项列表
     */
    public QuestionMessage(int conversationType, String conversationId, String mQuestionTitle,
            List<QuestionOption> options, byte[] bizContent) {
        super(conversationType, conversationId);
        setMsgType(502);
        if (null == mCsQuestionMessageContent) {
            mCsQuestionMessageContent = new QuestionProtos.QuestionContent();
        }
        // The parameter has the field's name, so this. is needed to reach the field; a null or
        // empty title becomes "".
        if (!TextUtils.isEmpty(mQuestionTitle)) {
            this.mQuestionTitle = mQuestionTitle;
            mCsQuestionMessageContent.title = mQuestionTitle;
        } else {
            this.mQuestionTitle = "";
            mCsQuestionMessageContent.title = "";
        }

        if (options != null && !options.isEmpty()) {
            // The list is copied, including any null options; for those, the matching proto array
            // slot is left null.
            mQuestions = new ArrayList<>(options);
            mCsQuestionMessageContent.options = new QuestionProtos.QuestionContent.QuestionOptionContent[options.size()];
            for (int i = 0; i < options.size(); i++) {
                QuestionOption option = options.get(i);
                if (null != option) {
                    QuestionProtos.QuestionContent.QuestionOptionContent questionOption =
                            new QuestionProtos.QuestionContent.QuestionOptionContent();
                    questionOption.optionId = option.optionId;
                    questionOption.optionText = option.optionText;
                    questionOption.optionIndex = option.optionIndex;
                    questionOption.optionTag = option.optionTag;
                    OptionExtra extra = option.optionExtra;
                    if (null != extra) {
                        QuestionProtos.QuestionContent.QuestionOptionContent.OptionExtraContent optionExtra =
                                new QuestionProtos.QuestionContent.QuestionOptionContent.OptionExtraContent();
                        questionOption.optionExtra = optionExtra;
                        optionExtra.first = extra.first;
                        optionExtra.second = extra.second;
                        optionExtra.third = extra.third;
                    }
                    // A missing payload is sent as a zero-length array.
                    questionOption.payload = (option.getPayload() != null ? option.getPayload() : new byte[0]);
                    mCsQuestionMessageContent.options[i] = questionOption;
                }
            }
        } else {
            mQuestions = new ArrayList<>();
            mCsQuestionMessageContent.options = new QuestionProtos.QuestionContent.QuestionOptionContent[0];
        }

        // A non-empty array is stored by reference in both places; null or empty becomes one
        // shared zero-length array via the chained assignment.
        if (bizContent != null && bizContent.length > 0) {
            this.mBizContent = bizContent;
            mCsQuestionMessageContent.bizContent = bizContent;
        } else {
            mCsQuestionMessageContent.bizContent = this.mBizContent = new byte[0];
        }
        // pb 序列化
        setContentBytes(MessageNano.toByteArray(mCsQuestionMessageContent));
    }

}
