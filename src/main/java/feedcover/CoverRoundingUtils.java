package feedcover;

/**
 * Corner rounding of feed covers; the card builders default to square corners.
 */
public final class CoverRoundingUtils {
    private CoverRoundingUtils() {
    }
}
