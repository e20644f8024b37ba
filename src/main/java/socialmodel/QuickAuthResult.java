package socialmodel;

/**
 * The answer of the MainSocialJsBridge bridge's "mobileQuickAuthInfo" call, handed to its ResultCallback.
 */
public class QuickAuthResult {
}
