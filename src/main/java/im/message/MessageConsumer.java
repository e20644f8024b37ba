/*
 * Callback interface that receives one non-null message and may throw.
 */
package im.message;

import androidx.annotation.NonNull;

import com.kwai.imsdk.msg.KwaiMessage;

/**
 * 辅助类：消息消费者
 */
public interface MessageConsumer {
    void accept(@NonNull final KwaiMessage message) throws Throwable;
}
