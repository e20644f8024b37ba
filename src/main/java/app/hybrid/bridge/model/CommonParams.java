package app.hybrid.bridge.model;

import java.util.Map;

/** The app's common request params, handed to a page. */
public class CommonParams {
    public int mResult;
    public Map<String, String> params;
}
