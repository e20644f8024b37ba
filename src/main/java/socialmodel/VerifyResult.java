package socialmodel;

/**
 * The answer of the MainSocialJsBridge bridge's "verifyThirdPartyLogin" call, handed to its ResultCallback.
 */
public class VerifyResult {
}
