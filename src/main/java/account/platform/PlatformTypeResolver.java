package account.platform;

/** Maps a third-party platform name to its platform type. */
public final class PlatformTypeResolver {
}
