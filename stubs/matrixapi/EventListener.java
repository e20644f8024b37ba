// Stands in for the wake-up (Matrix) SDK's listener, through which the SDK hands its events to the host app.
package matrixapi;

import android.content.Context;

import com.google.gson.JsonObject;

public interface EventListener {
    /** Asks the host to send the events it holds. */
    void flush();

    void onEvent(Context context, String eventId, JsonObject json, float sampleRatio);
}
