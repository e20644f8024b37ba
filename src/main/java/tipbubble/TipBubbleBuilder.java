package tipbubble;

import app.bubble.BubbleSource;
import app.pop.BubbleParams;

/**
 * Settings of a tip bubble.
 */
public class TipBubbleBuilder extends BubbleParams {
    public TipBubbleBuilder(BubbleSource showType) {
        super(showType);
    }
}
