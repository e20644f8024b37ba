package app.share.weibo;

/**
 * 微博分享标记类
 */
public class WeiboShareMarker {
}
