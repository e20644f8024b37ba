// Stands in for the Kwai Evmero logging SDK's per-page stats bucket.
package pageinfo;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PageStatsBucket {
    public final List<Map<String, JsonElement>> stats = new ArrayList<>();

    public List<Map<String, JsonElement>> getStats() {
        return stats;
    }
}
