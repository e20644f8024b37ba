/*
 * Holds a frame's width, height and timestamp. The constructor copies them field by field from a
 * Builder whose public fields the caller fills in beforehand. A PatchProxy hit skips the copy, so
 * the fields stay zero.
 */
package verify.model;

import com.kwai.robust.PatchProxy;

public class Snapshot {

    public int width;
    public int height;
    public long timestamp;


    public Snapshot(Builder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, Snapshot.class, "1")) {
            return;
        }
        this.timestamp = builder.timestamp;
        this.width = builder.width;
        this.height = builder.height;

    }

    public static class Builder {

        public long timestamp;
        public int width;
        public int height;
    }
}
