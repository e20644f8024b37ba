package liveparams;

/**
 * Parameters of a live view.
 */
public class LiveViewParams {
}
