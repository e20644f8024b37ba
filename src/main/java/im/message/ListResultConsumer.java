/*
 * Delivers the final sorted message list from findMessagesBySeq to the ResultCallback, and does
 * nothing when the callback is null.
 */
package im.message;

import io.reactivex.functions.Consumer;

import chat.ResultCallback;

import com.kwai.imsdk.msg.KwaiMessage;

import java.util.List;

/**
 * 通用结果消费器（带泛型）
 */
public final class ListResultConsumer implements Consumer<List<KwaiMessage>> {
    public final ResultCallback callback;

    @Override
    public void accept(List<KwaiMessage> result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public ListResultConsumer(ResultCallback callback) {
        this.callback = callback;
    }
}
