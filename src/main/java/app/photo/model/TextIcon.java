/*
 * Holds a text with a type code, plus an icon type and an icon URL, read by Gson. The JSON key
 * "url" fills mIconUrl.
 */
package app.photo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A text together with an icon.
 */
public class TextIcon implements Serializable {
    public static final long serialVersionUID = -8004009513369760183L;

    @SerializedName("textType")
    public int mTextType;

    @SerializedName("text")
    public String mText;

    @SerializedName("iconType")
    public String mIconType;

    @SerializedName("url")
    public String mIconUrl;
}
