package detail.binding;

/**
 * The view of one feed card.
 */
public class FeedCardView {
}
