package pagelist;

/**
 * A paged list of MODEL items loaded page by page as PAGE responses.
 */
public interface ModelHolder<PAGE, MODEL> {
    boolean isLoading();
}
