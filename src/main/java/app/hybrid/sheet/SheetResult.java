package app.hybrid.sheet;

/** The item the user chose on an action sheet. */
public class SheetResult {
}
