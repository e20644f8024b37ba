package app.hybrid.bridge.model;

/** The third-party app a page asks about. */
public class ThirdPartyAppParams {
}
