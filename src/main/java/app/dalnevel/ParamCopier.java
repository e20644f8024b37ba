/*
 * Copies every entry of a string map into a JsonBuilder as string fields, in the map's key order;
 * a null map writes nothing.
 */
package app.dalnevel;

import com.kwai.robust.PatchProxy;

import app.base2.JsonBuilder;

import java.util.Map;

public class ParamCopier {
    public static void copyMap(Map<String, String> map, JsonBuilder builder) {
        if (PatchProxy.applyVoidTwoRefs(map, builder, null, ParamCopier.class, "3")) {
            return;
        }
        if (map == null) {
            return;
        }
        for (String key : map.keySet()) {
            builder.putString(key, map.get(key));
        }
    }
}
