package guidebubble;

import defaultbubble.DefaultBubble;

/**
 * A guide bubble, drawn like the default one from its own params.
 */
public class GuideBubble extends DefaultBubble {
    public GuideBubble(GuideBubbleBuilder builder) {
        super(builder);
    }
}
