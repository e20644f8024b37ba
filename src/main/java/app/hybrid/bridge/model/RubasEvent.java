package app.hybrid.bridge.model;

/** An event a page publishes to the rubas log. */
public class RubasEvent {
    public String event;
    public Object payload;
    public Object token;
}
