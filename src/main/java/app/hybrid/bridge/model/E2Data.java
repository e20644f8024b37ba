package app.hybrid.bridge.model;

/** The e2 data a page asks for. */
public class E2Data {
}
