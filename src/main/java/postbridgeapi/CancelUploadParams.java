package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class CancelUploadParams implements Serializable {
    @SerializedName("taskIds")
    public List<String> mTaskIds;
}
