package socialmodel;

/**
 * The JS params of the SocialContactJsBridge bridge's "deleteRedDot" call, parsed from the page's JSON; the bridge reads none of its fields here.
 */
public class DeleteRedDotParams {
}
