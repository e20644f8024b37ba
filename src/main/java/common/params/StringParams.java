/*
 * Holds string key-value pairs in a public map, which starts empty unless the patch hook handles
 * construction and leaves it null.
 */
package common.params;

import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public class StringParams {
    public Map<String, String> values;

    public StringParams(){
        if (PatchProxy.applyVoid(this, StringParams.class, "1")) {
            return;
        }
        values = new HashMap<String, String>();
    }
}
