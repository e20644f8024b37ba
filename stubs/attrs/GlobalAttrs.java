// Stand-in for the Kanas log SDK's global attributes, written as JSON into each event's common package.
package attrs;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

public class GlobalAttrs implements Cloneable {
    public List<Map<String, JsonElement>> pageStats;
    public String appAttr;

    @Override
    public GlobalAttrs clone() {
        try {
            return (GlobalAttrs) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
