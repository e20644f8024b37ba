package kgichannel;

/**
 * Patch target of the KGI channel registration.
 */
public final class KgiChannelRegistrar {
}
