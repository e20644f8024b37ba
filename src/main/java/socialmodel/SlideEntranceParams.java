package socialmodel;

/**
 * The JS params of the MainSocialJsBridge bridge's "didTapSlideEntrance" call, parsed from the page's JSON; the bridge reads none of its fields here.
 */
public class SlideEntranceParams {
}
