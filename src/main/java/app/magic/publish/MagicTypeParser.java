/*
 * Turns an underscore-separated string of type names into a list of numeric type ids, and maps a
 * single type id to a flag value.
 */
package app.magic.publish;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import util.text2.StringUtils;

import camera.MagicTypeRegistry;
import feature.FeatureFlags;

public class MagicTypeParser {

    /**
     * Returns null, not an empty list, for input that StringUtils.isEmpty accepts. Parts that
     * MagicTypeRegistry.typeIdOf maps to -1 are dropped. For example, parts mapping to 5, -1 and
     * 11 give [5, 3] when the flag is off and [5, 11] when it is on.
     */
    public static ArrayList<Integer> parseTypeList(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, null, MagicTypeParser.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ArrayList) applyOneRefs;
        }
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (String part : str.split("_")) {
            int typeIdOf = MagicTypeRegistry.typeIdOf(part);
            if (typeIdOf != -1) {
                if (typeIdOf == 11) {
                    // Type 11 falls back to type 3 when the feature is not enabled
                    Object apply = PatchProxy.apply(null, MagicTypeParser.class, "2");
                    // This check runs again for every type-11 part. A hook key "2" result other
                    // than PatchProxyResult.class replaces FeatureFlags.isEnabled().
                    if ((apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : FeatureFlags.isEnabled())) {
                        arrayList.add(11);
                    } else {
                        arrayList.add(3);
                    }
                } else {
                    arrayList.add(Integer.valueOf(typeIdOf));
                }
            }
        }
        return arrayList;
    }

    /**
     * Only type 15 yields 1; every other type yields 0.
     */
    public static int typeToFlag(int type) {
        return type == 15 ? 1 : 0;
    }
}
