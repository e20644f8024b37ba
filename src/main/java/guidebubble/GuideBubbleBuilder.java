package guidebubble;

import app.bubble.BubbleSource;
import app.pop.BubbleParams;

/**
 * Settings of a guide bubble.
 */
public class GuideBubbleBuilder extends BubbleParams {
    public GuideBubbleBuilder(BubbleSource showType) {
        super(showType);
    }
}
