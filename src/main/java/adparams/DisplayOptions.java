package adparams;

/**
 * Parameters of the openVideoFeedPage bridge call.
 */
public class DisplayOptions {
}
