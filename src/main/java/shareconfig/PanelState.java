package shareconfig;

/**
 * The config a share panel was opened with, handed to its panel and share-event listeners.
 * isRetryNative is null unless the config says whether a failed share retries natively.
 */
public class PanelState {
    public Boolean isRetryNative;
}
