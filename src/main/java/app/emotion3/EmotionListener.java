/*
 * Callbacks for an emotion item: a click passes the item, its index and the view, while a long
 * click omits the view.
 */
package app.emotion3;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

public interface EmotionListener {
    void onEmotionClicked(@androidx.annotation.NonNull EmotionInfo emotionInfo, int index, @androidx.annotation.NonNull View view);

    void onEmotionLongClicked(@androidx.annotation.NonNull EmotionInfo emotionInfo, int index);
}
