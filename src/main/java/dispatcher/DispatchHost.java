package dispatcher;

/**
 * The page that owns the dispatch state of its fragments.
 */
public interface DispatchHost {
}
