package actionreport;

/**
 * The report of the user's recent actions that a like request carries, sent as JSON.
 */
public class ActionReport {

    /**
     * Hands out the report at the moment a request is sent.
     */
    public interface Fetcher {
        ActionReport fetch();
    }
}
