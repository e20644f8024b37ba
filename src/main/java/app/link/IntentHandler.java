/*
 * Contract for handlers that take a Context and an Intent and return an int code.
 */
package app.link;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {

    int handleIntent(Context context, Intent intent);
}
