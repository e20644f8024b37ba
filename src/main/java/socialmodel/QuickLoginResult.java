package socialmodel;

/**
 * The answer of the MainSocialJsBridge bridge's "mobileQuickLoginInfo" call, handed to its ResultCallback.
 */
public class QuickLoginResult {
}
