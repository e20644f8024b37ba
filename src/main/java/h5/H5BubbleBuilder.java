package h5;

import app.bubble.BubbleSource;
import app.pop.BubbleParams;

/** Settings of a bubble whose content is a web page. */
public class H5BubbleBuilder extends BubbleParams {
    public H5BubbleBuilder() {
        super(BubbleSource.H5Source.INSTANCE);
    }
}
