package emotioneditor;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import sticker.EmotionItem;

/** Records the emotions found in the text as stickers, then sends the text. */
public class KwaiEmojiSendConsumer implements Consumer<List<EmotionInfo>> {
    public final EmotionFloatEditorFragment fragment;
    public final boolean isEmotionSelected;
    public final String text;

    public KwaiEmojiSendConsumer(EmotionFloatEditorFragment fragment, boolean isEmotionSelected, String text) {
        this.fragment = fragment;
        this.isEmotionSelected = isEmotionSelected;
        this.text = text;
    }

    @Override
    public void accept(List<EmotionInfo> emotions) {
        for (EmotionInfo emotion : emotions) {
            fragment.stickerInfos.add(new EmotionItem(emotion, "[" + emotion.mId + "]"));
        }
        if (isEmotionSelected) {
            fragment.sendEmotionWithSelection(text);
        } else {
            fragment.sendPlainText(text);
        }
    }
}
