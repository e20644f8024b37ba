/*
 * Completes a SingleEmitter with the loaded text, substituting the empty string for any value
 * StringUtils.isEmpty rejects, so subscribers get a String even for empty input.
 */
package pymk;

import io.reactivex.SingleEmitter;
import app.rx.Consumer2;
import util.text2.StringUtils;

public final class TextResultConsumer implements Consumer2 {
    public final SingleEmitter emitter;

    @Override
    public final void accept(Object obj) {
        String text = (String) obj;
        SingleEmitter singleEmitter = this.emitter;
        if (StringUtils.isEmpty(text)) {
            singleEmitter.onSuccess("");
        } else {
            singleEmitter.onSuccess(text);
        }
    }

    public TextResultConsumer(SingleEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }
}
