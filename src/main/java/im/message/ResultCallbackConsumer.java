/*
 * Hands the local-only query result to the ResultCallback; with a null callback the result is
 * dropped.
 */
package im.message;

import io.reactivex.functions.Consumer;

import chat.ResultCallback;

import com.kwai.imsdk.msg.KwaiMessage;

import java.util.List;

/**
 * 结果回调消费器
 */
public final class ResultCallbackConsumer implements Consumer<List<KwaiMessage>> {
    public final ResultCallback callback;

    @Override
    public void accept(List<KwaiMessage> messages) {
        if (callback != null) {
            callback.onResult(messages);
        }
    }

    public ResultCallbackConsumer(ResultCallback callback) {
        this.callback = callback;
    }
}
