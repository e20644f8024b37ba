package ad.model;

/**
 * The ad data handed to ad views, download and log helpers.
 */
public class AdDataModel {

    /**
     * Adds the caller's own params to the logs of an ad.
     */
    public interface AdLogParamAppender {
    }
}
