/*
 * Loads the map from font id to file path that FontStore.fontIdPathMap exposes lazily. It reads
 * the JSON stored under font_id_path_map and parses it with the FontPathMapType type token. When
 * there is nothing to use, it falls back to an empty HashMap, so this path never returns null.
 */
package font.settings;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import json.JsonUtil;

import fontdata.FontPathMapType;
import fontdata.FontPrefs;

import kotlin.jvm.functions.Function0;

public final class FontPathMapFactory implements Function0 {
    public static final FontPathMapFactory instance = new FontPathMapFactory();

    @Override
    public final Object invoke() {
        Map map;
        Object result = PatchProxy.applyWithListener(null, FontStore.class, "13");
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        Type pathMapTypeToken = FontPathMapType.mapType;
        // With no stored value, the default "{}" is what gets parsed.
        String string = FontPrefs.preferences.getString("font_id_path_map", "{}");
        if (string != null && string != "") {
            map = (Map) JsonUtil.fromJson(string, pathMapTypeToken);
        } else {
            map = null;
        }
        // Covers both a null preference value and JSON that parses to null.
        if (map == null) {
            map = new HashMap();
        }
        PatchProxy.onMethodExit(FontStore.class, "13");
        return map;
    }
}
