/*
 * Pairs a string key with a handler that receives an Intent.
 */
package app.usage;

import android.content.Intent;

public interface KeyedIntentHandler {

    String getKey();
    void handleIntent(Intent intent);
}
