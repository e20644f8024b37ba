/*
 * Static no-op fallbacks for each EmotionPanelListener callback, each taking the listener as its
 * first argument so an implementation can delegate to them. canSelect always returns false, so
 * delegating to it marks every emotion as unselectable. Every other method ignores its arguments
 * and does nothing.
 */
package app.emoji;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

import app.emotion2.EmotionItem;
import app.emotiondata.EmotionData;

public final class EmotionCallbackDefaults {

    public static boolean canSelect(EmotionPanelListener listener, EmotionData emotionData) {
        return false;
    }

    public static void onAttach(EmotionPanelListener listener) {
    }

    public static void onDestroy(EmotionPanelListener listener) {
    }

    public static void onDetach(EmotionPanelListener listener) {
    }

    public static void onEmotionSelected(EmotionPanelListener listener, EmotionData emotionData) {
    }

    public static void onGroupChanged(EmotionPanelListener listener, EmotionItem emotionItem, boolean selected) {
    }

    public static void onGroupSelected(EmotionPanelListener listener, EmotionItem emotionItem) {
    }

    public static void onItemClick(EmotionPanelListener listener, View view, EmotionInfo emotionInfo, int position) {
    }

    public static void onItemLongClick(EmotionPanelListener listener, View view, EmotionInfo emotionInfo, int position) {
    }

    public static void onShow(EmotionPanelListener listener) {
    }
}
