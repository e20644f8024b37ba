package emotionstartup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmotionEditorStartupCommonPojo {
    @SerializedName("enableSearchEmotion")
    public boolean mEnableSearchEmotion;

    @SerializedName("emotionQuickSendText")
    public List<String> mEmotionQuickSendText;

    @SerializedName("emotionQuickSendAbtest")
    public int mEmotionQuickSendAbtest;

    @SerializedName("enableSearchTopEmotion")
    public boolean mEnableSearchTopEmotion;
}
