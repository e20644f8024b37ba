package tabstyle;

/**
 * How a bottom tab draws its badge: the default red dot with a number.
 */
public class BadgeStyle {

    public static final Companion Companion = new Companion();

    public static final BadgeStyle DEFAULT = new BadgeStyle();

    public static final class Companion {
    }
}
