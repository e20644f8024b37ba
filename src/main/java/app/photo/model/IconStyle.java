/*
 * Holds an icon's text and color strings, read by Gson from "iconText" and "iconColor".
 */
package app.photo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class IconStyle implements Serializable {

    public static final long serialVersionUID = 5895660546262773273L;

    @SerializedName("iconText")
    public String mIconText;

    @SerializedName("iconColor")
    public String mIconColor;
}
