/*
 * Callback that receives a single map from string keys to integer values.
 */
package app.feature.callback;

import java.util.Map;

public interface MapCallback {
    void onResult(Map<String, Integer> map);
}
