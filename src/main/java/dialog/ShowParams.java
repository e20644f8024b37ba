package dialog;

/**
 * What a main page is asked to show in a dialog.
 */
public class ShowParams {
}
