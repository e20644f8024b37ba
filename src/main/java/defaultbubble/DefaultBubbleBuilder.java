package defaultbubble;

import app.bubble.BubbleSource;
import app.pop.BubbleParams;

/**
 * Settings of a plain bubble.
 */
public class DefaultBubbleBuilder extends BubbleParams {
    public DefaultBubbleBuilder(BubbleSource showType) {
        super(showType);
    }
}
