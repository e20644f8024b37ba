package popup;

/**
 * Parameters of a feed popup.
 */
public class PopupParams {
}
