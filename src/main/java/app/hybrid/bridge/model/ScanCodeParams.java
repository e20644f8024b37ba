package app.hybrid.bridge.model;

/** How a page asks to scan a code. */
public class ScanCodeParams {
}
