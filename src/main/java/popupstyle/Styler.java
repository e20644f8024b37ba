package popupstyle;

/**
 * Restyles a popup's views once they are bound.
 */
public interface Styler {

    void apply(Object popup);
}
