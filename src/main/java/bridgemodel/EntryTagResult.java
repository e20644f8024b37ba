package bridgemodel;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/** The answer to a page's entry-tag call: the result code and the entry tags. */
public class EntryTagResult {
    @SerializedName("result")
    public int result;

    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("entryTags")
        public List<Map<String, JsonElement>> entryTags;
    }
}
