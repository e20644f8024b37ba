package app.bridge.params;

import app.serialization.JsonKey;

import java.io.Serializable;

public class PageActionParams implements Serializable {

    public static final long serialVersionUID = 670009369997323519L;
    @JsonKey("page")
    public String pageName;
    @JsonKey("actionName")
    public String actionName;
    /**
     * params is a single string here, unlike the maps in LogParams and EventParams.
     */
    @JsonKey("params")
    public String params;
    @JsonKey("status")
    public String status;
}
