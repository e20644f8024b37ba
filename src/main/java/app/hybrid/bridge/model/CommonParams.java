package app.hybrid.bridge.model;

/** The app's common request params, handed to a page. */
public class CommonParams {
}
