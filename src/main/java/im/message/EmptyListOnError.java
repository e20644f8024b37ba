/*
 * Ignores the error it receives and supplies a new empty ArrayList, so a failed stream continues
 * with no messages.
 */
package im.message;

import io.reactivex.functions.Function;

import com.kwai.imsdk.msg.KwaiMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅助类：错误处理器
 */
public final class EmptyListOnError implements Function<Throwable, List<KwaiMessage>> {
    public static final EmptyListOnError instance = new EmptyListOnError();

    @Override
    public List<KwaiMessage> apply(Throwable throwable) {
        return new ArrayList<>();
    }
}
