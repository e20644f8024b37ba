package pop;

import app.pop.Bubble;
import app.pop.BubbleFactory;
import defaultbubble.DefaultBubble;
import krn.KrnBubbleBuilder;

/**
 * Creates the bubble of a KrnBubbleBuilder. The krn content engine is not in the build, so the
 * bubble is a plain one that shows the builder's title and message.
 */
public final class KrnBubbleFactory extends BubbleFactory<KrnBubbleBuilder> {
    @Override
    public Bubble create(KrnBubbleBuilder builder) {
        return new DefaultBubble(builder);
    }
}
