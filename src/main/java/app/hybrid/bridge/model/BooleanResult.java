package app.hybrid.bridge.model;

/** A yes or no answer to a page. */
public class BooleanResult {
    public int mResult;
    public boolean value;
}
