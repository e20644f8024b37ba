package adparams;

/**
 * Parameters of the openVideoFeedListPage bridge call.
 */
public class VideoFeedListParams {
}
