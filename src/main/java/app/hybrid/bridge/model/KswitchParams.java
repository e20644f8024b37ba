package app.hybrid.bridge.model;

/** The switch keys a page asks for. */
public class KswitchParams {
}
