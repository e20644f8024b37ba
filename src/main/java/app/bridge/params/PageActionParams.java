/*
 * Page action payload in which params and status arrive as plain strings, and the JSON key page
 * fills the field pageName.
 */
package app.bridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageActionParams implements Serializable {

    public static final long serialVersionUID = 670009369997323519L;
    @SerializedName("page")
    public String pageName;
    @SerializedName("actionName")
    public String actionName;
    @SerializedName("params")
    public String params;
    @SerializedName("status")
    public String status;
}
