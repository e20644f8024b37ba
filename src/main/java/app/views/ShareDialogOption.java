package app.views;

/**
 * How the IM share dialog is shown.
 */
public class ShareDialogOption {
}
