package app.emoji;

import com.kwai.emotionsdk.bean.EmotionInfo;

import java.util.List;
import java.util.Map;

/**
 * EmotionDataListener - 表情数据监听器
 */
public interface EmotionDataListener {

    /**
     * 表情包加载完成回调
     *
     * @param packageName 表情包名称
     * @param emotions    表情列表
     */
    void onEmotionsLoaded(@f0.a_2 String packageName, @f0.a_2 Map<String, EmotionInfo> emotions);

    /**
     * 表情数据更新回调
     *
     * @param packageName 表情包名称
     * @param emotionInfo 更新的表情信息
     * @param action      操作类型
     */
    void onEmotionUpdated(@f0.a_2 String packageName, @f0.a_2 EmotionInfo emotionInfo, String action);

    /**
     * 表情包移除回调
     *
     * @param packageName 表情包名称
     */
    void onPackageRemoved(@f0.a_2 String packageName);

    /**
     * 表情包顺序变化回调
     *
     * @param packageNames 表情包名称列表
     */
    void onOrderChanged(@f0.a_2 List<String> packageNames);
}
