package qqshare;

/**
 * Empty class that ShareChannels passes to PatchProxy as the key of its QQ and Qzone channel
 * registration.
 */
public final class QqShareRegistrar {
}
