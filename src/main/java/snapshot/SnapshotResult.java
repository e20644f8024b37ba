package snapshot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A page snapshot's text. */
public class SnapshotResult implements Serializable {
    @SerializedName("snapshot")
    public String mSnapshot;
}
