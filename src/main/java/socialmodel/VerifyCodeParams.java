package socialmodel;

/**
 * The JS params of the MainSocialJsBridge bridge's "verifySMSCode" call, parsed from the page's JSON; the bridge reads none of its fields here.
 */
public class VerifyCodeParams {
}
