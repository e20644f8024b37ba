package danmaku.ui;

import com.kwai.feature.api.danmaku.params.DanmakuSendType;

import org.jetbrains.annotations.NotNull;

/**
 * @description 发送操作执行
 */
public interface DanmakuCommentSender extends DanmakuComponent {

    /**
     * 发送评论
     * @param text 评论文本
     * @param channel 发送类型
     * @param userId 用户标识
     * @param seq 序列号
     * @param sessionId 会话标识
     * @param timestamp 时间戳
     */
    void sendComment(@NotNull String text,
                    @NotNull DanmakuSendType channel,
                    @NotNull String userId,
                    @NotNull String seq,
                    long sessionId,
                    long timestamp);
}
