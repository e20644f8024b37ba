/*
 * Holds a static markStarted hook taking a mutable funnel event and a JSON object.
 */
package funnel;

import com.google.gson.JsonObject;

import androidx.annotation.NonNull;

public final class FunnelHelper {
    public static void markStarted(@NonNull MutableFunnelEvent mutableFunnelEvent, JsonObject jsonObject) {
    }
}
