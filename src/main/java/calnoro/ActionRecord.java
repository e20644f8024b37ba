/*
 * Times one named action. The constructor stores the name and the V8 object, creates an empty
 * extras map and records a nanosecond start time. end then stores the elapsed time since then, in
 * milliseconds, as cost.
 */
package calnoro;

import com.kwai.robust.PatchProxy;
import com.tkruntime.v8.V8Object;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public class ActionRecord {
    @SerializedName("name")
    public String name;
    ////Begin time, nanosecond
    @SerializedName("beginTS")
    public long beginTS = 0;
    /**
     * Transient, so Gson leaves the V8 object out of the JSON report.
     */
    public transient V8Object v8Object = null;
    public HashMap<String, Object> extras;
    ////Action cost
    @SerializedName("cost")
    public float cost = 0;

    public ActionRecord(String name,V8Object object) {
        if (PatchProxy.applyVoidTwoRefs(name, object, this, ActionRecord.class, "1")) {
            return;
        }
        this.extras = new HashMap<>();
        this.name = name;
        this.v8Object = object;
        this.beginTS = System.nanoTime();
    }

    // Ends the action: its cost is the time since construction, in milliseconds.
    public void end() {
        // Example: 3,200,000 ns elapsed gives 3.2 ms. Calling end again measures again from the
        // same beginTS.
        this.cost = (System.nanoTime() - beginTS) / 1000.f / 1000.f;
    }
}
