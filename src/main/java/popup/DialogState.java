package popup;

/**
 * State a fragment dialog is shown with.
 */
public class DialogState {
}
