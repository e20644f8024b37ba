package tk;

import app.bubble.BubbleSource;
import app.pop.BubbleParams;

/** Settings of a bubble drawn from a TK template; key names the bubble for its scheduler. */
public class TkBubbleBuilder extends BubbleParams {
    public String key;

    public TkBubbleBuilder(String key) {
        super(BubbleSource.TkSource.INSTANCE);
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
