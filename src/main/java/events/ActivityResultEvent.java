package events;

import android.content.Intent;

/**
 * The result a started activity returned: its result code and data.
 */
public class ActivityResultEvent {
    public final int resultCode;
    public final Intent data;

    public ActivityResultEvent(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
