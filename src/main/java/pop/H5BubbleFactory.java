package pop;

import app.pop.Bubble;
import app.pop.BubbleFactory;
import defaultbubble.DefaultBubble;
import h5.H5BubbleBuilder;

/**
 * Creates the bubble of a H5BubbleBuilder. The h5 content engine is not in the build, so the
 * bubble is a plain one that shows the builder's title and message.
 */
public final class H5BubbleFactory extends BubbleFactory<H5BubbleBuilder> {
    @Override
    public Bubble create(H5BubbleBuilder builder) {
        return new DefaultBubble(builder);
    }
}
