/*
 * Fills the given map with search icon names and their integer resource ids, replacing any entries
 * under the same names, unless the PatchProxy hook handles the call first; the map must be
 * non-null and mutable.
 */
package app.search.resource;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import app.feature.callback.MapCallback;

public class SearchIconRegistry implements MapCallback {
    @Override
    public void onResult(Map<String, Integer> result) {
        if (PatchProxy.applyVoidOneRefs(result, this, SearchIconRegistry.class, "1")) {
            return;
        }
        result.put("search_result_empty_20", 2131234478);
        result.put("search_scan_lightoff_32", 2131234508);
        result.put("search_scan_lighton_32", 2131234509);
        result.put("search_scan_qrcode_40", 2131234510);
        result.put("search_universal_voice_40", 2131234540);
    }
}
