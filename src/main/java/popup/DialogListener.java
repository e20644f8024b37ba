package popup;

/**
 * Told about a fragment dialog shown through the dialog feature.
 */
public interface DialogListener {
}
