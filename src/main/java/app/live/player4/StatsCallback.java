/*
 * Callback interface that receives a non-null map of named statistics.
 */
package app.live.player4;

import androidx.annotation.NonNull;

import java.util.Map;

public interface StatsCallback {
    void onStats(@NonNull Map<String, Object> statsMap);
}
