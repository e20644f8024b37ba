package shortlink;

/**
 * Short links of the app; its host check is a patch point of LaunchHelper.
 */
public final class ShortLinkUtils {
}
