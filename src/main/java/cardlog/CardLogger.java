package cardlog;

/**
 * Logs the shows and clicks of a feed card.
 */
public class CardLogger {
}
