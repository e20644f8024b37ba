package danmaku.ui;

import com.kwai.feature.api.danmaku.params.DanmakuSendType;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 发送接口封装
 */
public interface DanmakuSender extends DanmakuComponent {

    /**
     * 发送弹幕
     * @param text 弹幕文本内容
     * @param sendType 发送类型
     * @param position 弹幕位置，可为空
     * @param duration 弹幕持续时间，可为空
     * @param extraParams 额外参数，可为空
     */
    void sendDanmaku(@NotNull String text,
                 @NotNull DanmakuSendType sendType,
                 @Nullable Long position,
                     @Nullable Long duration,
                 @Nullable Map<String, String> extraParams);
}
