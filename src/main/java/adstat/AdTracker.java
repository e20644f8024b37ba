package adstat;

/**
 * The tracking state of one ad card.
 */
public class AdTracker {
}
