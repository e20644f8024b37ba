/*
 * Reads a label and an optional color from a React Native ReadableMap. A missing or null color key
 * leaves color null, which LabelAdapter treats as having no per-item color.
 */
package dropdown;

import com.facebook.react.bridge.ReadableMap;
import com.kwai.robust.PatchProxy;

public class LabelItem {
    public String label;
    public Integer color;

    public LabelItem(ReadableMap map) {
        if (PatchProxy.applyVoidOneRefs(map, this, LabelItem.class, "1")) {
            return;
        }
        label = map.getString("label");
        if (map.hasKey("color") && !map.isNull("color")) {
            color = map.getInt("color");
        } else {
            color = null;
        }
    }
}
