package tag;

/**
 * The tag shown on a business card item.
 */
public class Tag {
}
