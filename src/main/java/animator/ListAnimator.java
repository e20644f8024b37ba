package animator;

/**
 * The list animator a feed host creates for a paged list; its callers read no member of it.
 */
public interface ListAnimator {
}
