package app.hybrid.bridge.model;

import java.util.List;

import com.google.gson.JsonElement;

/** The switch keys a page asks for. */
public class KswitchParams {
    public List<SwitchItem> requestList;

    /** One switch the page asks for, and its value once read. */
    public static class SwitchItem {
        public String projectName;
        public String switchKey;
        public JsonElement value;
    }
}
