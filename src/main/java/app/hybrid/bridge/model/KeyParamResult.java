package app.hybrid.bridge.model;

/** A param of the app looked up by key. */
public class KeyParamResult {
    public int mResult;
    public String value;
}
