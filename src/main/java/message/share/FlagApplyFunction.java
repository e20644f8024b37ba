/*
 * Wraps a tag and a flag as a ThrowingFunction: apply passes both to the given
 * ShareFlagProcessor's processFlag and returns its result.
 */
package message.share;

import app.rx.ThrowingFunction;

public final class FlagApplyFunction implements ThrowingFunction<ShareFlagProcessor, Object> {
    public final boolean enabled;
    public final String tag;

    @Override
    public final Object apply(ShareFlagProcessor param) {
        return param.processFlag(this.tag, this.enabled);
    }

    public FlagApplyFunction(String tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }
}
