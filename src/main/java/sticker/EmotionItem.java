package sticker;

import com.kwai.emotionsdk.bean.EmotionInfo;

/** A sticker put into the editor text, and the keyword that stands for it there. */
public class EmotionItem {
    public EmotionInfo sticker;
    public String keyword;

    public EmotionItem(EmotionInfo sticker, String keyword) {
        this.sticker = sticker;
        this.keyword = keyword;
    }
}
