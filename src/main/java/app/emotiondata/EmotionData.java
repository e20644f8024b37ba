package app.emotiondata;

import java.io.Serializable;

/**
 * One emotion (sticker) offered by the emotion panel.
 */
public class EmotionData implements Serializable {
}
