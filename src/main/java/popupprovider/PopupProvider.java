package popupprovider;

/**
 * Supplies the popup a feed shows.
 */
public interface PopupProvider {
}
