package wechat.share;

/**
 * Empty class that ShareChannels passes to PatchProxy as the key of its WeChat channel
 * registration.
 */
public final class WechatShareRegistrar {
}
