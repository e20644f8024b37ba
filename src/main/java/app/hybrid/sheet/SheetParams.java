package app.hybrid.sheet;

/** The items of an action sheet a page asks to show. */
public class SheetParams {
}
