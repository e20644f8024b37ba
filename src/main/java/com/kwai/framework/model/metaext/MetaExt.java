package com.kwai.framework.model.metaext;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * A feed's extension data as JSON: the whole object and its entries by key, as
 * zennorio.parcel.ZennoRioParcelConverter writes them to a Parcel and reads them back.
 */
public class MetaExt {
    public JsonObject cachedJsonObject;
    public Map<String, JsonElement> cachedJsonMap;

    /**
     * Brings the cached JSON up to date before it is read, in the calling thread. This model keeps
     * its JSON in the two cached fields themselves, so there is nothing pending to apply.
     */
    public void runDiffIfNeededInCurrentThread() {
    }
}
