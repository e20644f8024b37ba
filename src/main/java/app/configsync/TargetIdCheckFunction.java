/*
 * Validation step that emits Boolean.TRUE when the captured conversation has a non-empty target
 * id. Otherwise it ends the stream with ImException code 1004.
 */
package app.configsync;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import com.kwai.imsdk.Conversation;
import response.ImException;
import util.text2.StringUtils;

public final class TargetIdCheckFunction implements Function {
    public final Conversation request;

    public TargetIdCheckFunction(Conversation conversation) {
        this.request = conversation;
    }

    @Override
    public final Object apply(Object obj) {
        Conversation conversation = this.request;
        String str = (String) obj;
        // The check reads the conversation's own target, not the incoming string.
        if (StringUtils.isEmpty(conversation.getTarget())) {
            return Observable.error(new ImException(1004, "target id is empty"));
        }
        return Observable.just(Boolean.TRUE);
    }
}
