package systemshare;

/**
 * Empty class that ShareChannels passes to PatchProxy as the key of its system ("more") channel
 * registration.
 */
public final class SystemShareRegistrar {
}
