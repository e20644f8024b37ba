/*
 * Mutable session display fields whose constructor sets defaults: empty strings, enabled and
 * visible true, zero timestamp and count.
 */
package app.callback3;

import com.kwai.robust.PatchProxy;

public class SessionState {
    public String text;
    public boolean enabled;
    public boolean visible;
    public long timestamp;
    public int count;
    public String label;

    public SessionState() {
        // If a patch takes over here, every field keeps its Java default.
        if (PatchProxy.applyVoid(this, SessionState.class, "1")) {
            return;
        }
        this.text = "";
        this.enabled = true;
        this.visible = true;
        this.timestamp = 0;
        this.count = 0;
        this.label = "";
    }
}
