package localdelegate;

/**
 * A delegate that fills a local (nearby) page.
 */
public interface LocalDelegate {
}
