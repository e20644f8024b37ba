// Stand-in for the Yoda web-container SDK's v2 incremental-update meta file: the list of file operations.
package od2;

import com.google.gson.annotations.SerializedName;
import com.kwai.yoda.offline.v2diff.DiffOperation;

import java.util.List;

public class DiffMetaInfo {
    @SerializedName("diffFiles")
    public List<DiffOperation> diffFiles;
}
