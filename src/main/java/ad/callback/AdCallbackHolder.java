package ad.callback;

/**
 * Callbacks an ad download reports to.
 */
public class AdCallbackHolder {
}
