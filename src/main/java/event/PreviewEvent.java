package event;

/**
 * An event of the album preview that its view binders may intercept.
 */
public class PreviewEvent {
}
