/*
 * Gson-mapped entry of paths, path regexes and a string-keyed region map; absent JSON keys leave
 * these fields null.
 */
package apimapping;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ApiMapping {

    @SerializedName("path")
    public List<String> mPath;

    @SerializedName("path_regex")
    public List<String> mPathRegex;

    @SerializedName("region_map")
    public Map<String, String> mRegionMap;

}
