/*
 * Supplies the emotion groups for a panel: how many there are, the EmotionItem list, and a page
 * presenter for a given group.
 */
package app.emoji;

import app.emotion.ui.EmotionPagePresenter;
import app.emotion2.EmotionItem;

import java.util.List;

public interface EmotionSource {
    int getCount();

    List<EmotionItem> getEmotions();

    EmotionPagePresenter getEmotionPage(EmotionItem emotionPackItem);
}
