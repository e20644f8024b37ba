package feedmodel;

/**
 * Interaction info of the current feed item.
 */
public class InteractiveArea {
}
