/*
 * Static reporting entry points for a query, a shown item and a clicked item, each taking the
 * action listener together with the keyword and item details.
 */
package app.emotion.search;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

public final class EmotionSearchKt {
    public static void reportQuery(EmotionActionListener listener, String keyword) {
    }

    public static void reportItemShow(EmotionActionListener listener, String keyword, EmotionInfo item, int index) {
    }

    public static void reportItemClick(EmotionActionListener listener, String keyword, EmotionInfo item, int index, View view) {
    }
}
