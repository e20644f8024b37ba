package emotioneditor;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

import app.base2.ValueTransformer;
import util.text2.StringUtils;

/** A tapped emotion is sent at once, with the text typed so far. */
public class EmotionInfoCallback implements ValueTransformer.Callback<EmotionInfo> {
    public final EmotionFloatEditorFragment fragment;

    public EmotionInfoCallback(EmotionFloatEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void apply(EmotionInfo emotionInfo) {
        fragment.selectedEmotion = emotionInfo;
        fragment.sendPlainText(StringUtils.textOf(fragment.editText).toString());
    }
}
