package app.share.weibo;

/**
 * Empty class that ShareChannels passes to PatchProxy as the key of its Weibo channel
 * registration.
 */
public final class WeiboShareRegistrar {
}
