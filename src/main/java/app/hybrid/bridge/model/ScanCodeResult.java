package app.hybrid.bridge.model;

/** The code a scan read. */
public class ScanCodeResult {
}
