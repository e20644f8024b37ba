package app.hybrid.bridge.model;

/** A dimension a page sets on its rubas log. */
public class RubasDimension {
}
