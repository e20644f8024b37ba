package app.hybrid.bridge.model;

/** The options of a bottom alert a page asks to show. */
public class BottomAlertParams {
}
