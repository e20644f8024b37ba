package pop;

import app.pop.Bubble;
import app.pop.BubbleFactory;
import defaultbubble.DefaultBubble;
import tk.TkBubbleBuilder;

/**
 * Creates the bubble of a TkBubbleBuilder. The tk content engine is not in the build, so the
 * bubble is a plain one that shows the builder's title and message.
 */
public final class TkBubbleFactory extends BubbleFactory<TkBubbleBuilder> {
    @Override
    public Bubble create(TkBubbleBuilder builder) {
        return new DefaultBubble(builder);
    }
}
