package app.hybrid.bridge.model;

/** The title, message and buttons of a dialog a page asks to show. */
public class DialogParams {
}
