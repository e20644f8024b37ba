/*
 * Callback contract for an emotion search: a result clicked or shown, with its keyword, item and
 * list index, and a changed search keyword.
 */
package app.emotion.search;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

public interface EmotionActionListener {

    void onEmotionClick(String searchKeyword, EmotionInfo emotionInfo, int index, View view);

    void onKeywordChanged(String searchKeyword);

    void onEmotionShow(String searchKeyword, EmotionInfo emotionInfo, int index);
}
