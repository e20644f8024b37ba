package fansgroupmodel;

import com.google.gson.JsonObject;

/**
 * The fans group panel the server answers with.
 */
public class WelviLioPanelResponse {
    public JsonObject panel;
}
