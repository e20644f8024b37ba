package app.hybrid.bridge.model;

/** The options of a picker a page asks to show. */
public class PickerParams {
}
