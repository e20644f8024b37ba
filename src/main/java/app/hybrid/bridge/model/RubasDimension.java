package app.hybrid.bridge.model;

import java.util.HashMap;

/** A dimension a page sets on its rubas log. */
public class RubasDimension {
    public String key;
    public String value;
    public HashMap<String, String> hashMap;
}
