package app.emotion3;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

public interface EmotionListener {
    /**
     * Only the regular click passes a View; a long click gets the emotion and index alone.
     */
    void onEmotionClicked(@app.nullness.NotNullArg EmotionInfo emotionInfo, int index, @app.nullness.NotNullArg View view);

    void onEmotionLongClicked(@app.nullness.NotNullArg EmotionInfo emotionInfo, int index);
}
