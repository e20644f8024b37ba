package filter;

/**
 * The slide feed's photo filter: whether the feed may hold the same photo more than once, so that
 * removals must match photos by id rather than by identity.
 */
public class PhotoFilter {
    public boolean maybeDuplicate;

    public boolean isMaybeDuplicate() {
        return maybeDuplicate;
    }
}
