package krn;

import app.bubble.BubbleSource;
import app.pop.BubbleParams;

/** Settings of a bubble whose content is a React Native view. */
public class KrnBubbleBuilder extends BubbleParams {
    public KrnBubbleBuilder() {
        super(BubbleSource.KrnSource.INSTANCE);
    }
}
