package socialmodel;

/**
 * The JS params of the SocialContactJsBridge bridge's "editRemarkName" call, parsed from the page's JSON; the bridge reads none of its fields here.
 */
public class EditRemarkParams {
}
