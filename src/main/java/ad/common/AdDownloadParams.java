package ad.common;

/**
 * Parameters of an ad download.
 */
public class AdDownloadParams {
}
