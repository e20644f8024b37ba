/*
 * Serializable Gson model for one local media item: file and cover paths, file name, local
 * identifier, pixel size, a ratio, a duration and an integer media type.
 */
package app.moment.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LocalMediaInfo implements Serializable {
    /**
     * Java serialization checks this ID, so changing it makes earlier serialized instances fail to
     * deserialize.
     */
    public static final long serialVersionUID = 1155273733917736129L;

    @SerializedName("coverImagePath")
    public String coverImagePath;
    @SerializedName("fileName")
    public String fileName;
    @SerializedName("localIdentifier")
    public String localIdentifier;
    @SerializedName("mRatio")
    public float mRatio;
    @SerializedName("filePath")
    public String filePath;
    @SerializedName("pixelHeight")
    public int pixelHeight;
    @SerializedName("pixelWidth")
    public int pixelWidth;
    @SerializedName("duration")
    public long duration;
    @SerializedName("mediaType")
    public int mediaType;
}
