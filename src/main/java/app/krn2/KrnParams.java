/*
 * Wraps a parameter map that Gson writes under the key "params"; the constructor stores the given
 * map reference itself unless a patch intercepts.
 */
package app.krn2;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class KrnParams {

    /**
     * Krn传递参数
     */
    @SerializedName("params")
    public Map<String, ?> params;

    public KrnParams(Map<String, ?> map) {
        if (PatchProxy.applyVoidOneRefs(map, this, KrnParams.class, "1")) {
            return;
        }
        this.params = map;
    }
}
