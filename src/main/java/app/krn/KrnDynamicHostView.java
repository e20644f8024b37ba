package app.krn;

/**
 * Response handed to a FeedConsumer; also names the sheet types that a PairPayload carries.
 */
public class KrnDynamicHostView {

    public interface SheetSlideListener {
    }

    public static class Sheet {
    }
}
