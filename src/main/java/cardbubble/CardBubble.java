package cardbubble;

import defaultbubble.DefaultBubble;

/**
 * A card bubble, drawn like the default one from its own params.
 */
public class CardBubble extends DefaultBubble {
    public CardBubble(CardBubbleBuilder builder) {
        super(builder);
    }
}
