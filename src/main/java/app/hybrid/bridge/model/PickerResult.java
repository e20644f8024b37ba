package app.hybrid.bridge.model;

/** What the user picked. */
public class PickerResult {
}
