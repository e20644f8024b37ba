package app.emoji;

import android.view.View;

import com.kwai.emotionsdk.bean.EmotionInfo;

import app.emotion2.EmotionItem;
import app.emotiondata.EmotionData;

/**
 * EmotionPanelListener - 表情面板事件监听器
 */
public interface EmotionPanelListener {

    /**
     * 检查表情是否可选
     *
     * @param emotionItem 表情数据对象
     * @return 是否可选
     */
    boolean canSelect(EmotionData emotionItem);

    /**
     * 表情点击事件回调
     *
     * @param view        对应的View
     * @param emotionInfo 表情信息
     * @param position    点击位置
     */
    void onItemClick(View view, EmotionInfo emotionInfo, int position);

    /**
     * 表情长按事件回调
     *
     * @param view        对应的View
     * @param emotionInfo 表情信息
     * @param position    点击位置
     */
    void onItemLongClick(View view, EmotionInfo emotionInfo, int position);

    /**
     * EmotionCallbackDefaults gives this and every later method an empty body.
     */
    void onAttach();

    void onDetach();

    void onEmotionSelected(EmotionData item);

    void onGroupSelected(EmotionItem emotionGroupDefaultItem);

    /**
     * selected is passed through as given; EmotionCallbackDefaults ignores it.
     */
    void onGroupChanged(EmotionItem emotionGroupDefaultItem, boolean selected);

    void onDestroy();

    void onShow();
}
