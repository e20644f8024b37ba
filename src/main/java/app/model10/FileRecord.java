/*
 * Mutable record holding file bytes, offsets, sizes, a count, a timestamp and a name. The
 * constructor only sets enabled to false, which is already its default value.
 */
package app.model10;

import com.kwai.robust.PatchProxy;

public class FileRecord {
    public boolean enabled;
    public byte[] data;
    public int flags;

    public int count;

    public int offset;

    public int size;

    public long timestamp;

    public String name;

    public FileRecord() {
        if (PatchProxy.applyVoid(this, FileRecord.class, "1")) {
            return;
        }
        enabled = false;
    }
}
