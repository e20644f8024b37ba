package tipbubble;

import defaultbubble.DefaultBubble;

/**
 * A tip bubble, drawn like the default one from its own params.
 */
public class TipBubble extends DefaultBubble {
    public TipBubble(TipBubbleBuilder builder) {
        super(builder);
    }
}
