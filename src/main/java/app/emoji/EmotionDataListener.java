package app.emoji;

import androidx.annotation.NonNull;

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
    void onEmotionsLoaded(@NonNull String packageName, @NonNull Map<String, EmotionInfo> emotions);

    /**
     * 表情数据更新回调
     *
     * @param packageName 表情包名称
     * @param emotionInfo 更新的表情信息
     * @param action      操作类型
     */
    void onEmotionUpdated(@NonNull String packageName, @NonNull EmotionInfo emotionInfo, String action);

    /**
     * 表情包移除回调
     *
     * @param packageName 表情包名称
     */
    void onPackageRemoved(@NonNull String packageName);

    /**
     * 表情包顺序变化回调
     *
     * @param packageNames 表情包名称列表
     */
    void onOrderChanged(@NonNull List<String> packageNames);
}
