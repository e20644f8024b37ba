package cardbubble;

import app.bubble.BubbleSource;
import app.pop.BubbleParams;

/**
 * Settings of a card bubble.
 */
public class CardBubbleBuilder extends BubbleParams {
    public CardBubbleBuilder(BubbleSource showType) {
        super(showType);
    }
}
