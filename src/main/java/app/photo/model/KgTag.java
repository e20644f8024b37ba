/*
 * Holds a tag read by Gson. The JSON key "tagStyle" fills mTagSource and the key "tagSource" fills
 * mRealTagSource, so match these fields by key.
 */
package app.photo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class KgTag implements Serializable {
    public static final long serialVersionUID = -4986558399815032497L;

    @SerializedName("id")
    public long mId;

    @SerializedName("tagStyle")
    public int mTagSource;

    @SerializedName("tagSource")
    public int mRealTagSource;

    @SerializedName("name")
    public String mName;

    @SerializedName("kgId")
    public String mKgId;

}
