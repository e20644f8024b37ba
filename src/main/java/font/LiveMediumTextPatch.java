package font;

/**
 * Hook point for patches of the live medium text style.
 */
public final class LiveMediumTextPatch {
}
