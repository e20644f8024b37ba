package socialmodel;

/**
 * The JS params of the SocialContactJsBridge bridge's "getAliasByUserIds" call, parsed from the page's JSON; the bridge reads none of its fields here.
 */
public class AliasQuery {
}
