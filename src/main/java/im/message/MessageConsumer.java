package im.message;

import com.kwai.imsdk.msg.KwaiMessage;

/**
 * 辅助类：消息消费者
 */
public interface MessageConsumer {
    /**
     * Implementations may throw any Throwable.
     */
    void accept(@f0.a_2 final KwaiMessage message) throws Throwable;
}
