package socialmodel;

/**
 * The JS params of the MainSocialJsBridge bridge's "followUser" call, parsed from the page's JSON; the bridge reads none of its fields here.
 */
public class FollowUserParams {
}
