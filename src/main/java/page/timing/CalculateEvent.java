package page.timing;

/**
 * One result of the page-content calculation that the page monitor hands to its listeners.
 */
public class CalculateEvent {
}
