package app.hybrid.bridge.model;

/** The A/B test value a page asked for by key. */
public class AbTestInfo {
    public Object value;
}
