package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class AtlasPostParams implements Serializable {
    @SerializedName("imagePaths")
    public List<String> mImagePaths;
}
