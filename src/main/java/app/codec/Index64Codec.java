/*
 * Converts between SystemIndex64 objects and flat long arrays for object type 10, three slots per
 * object (b, c, d), and hands type 1 to the parent IndexCodec. Alloc picks the object kind by
 * type. SetupObject64 fills an object from data starting at pos, and ExportData64 writes one back.
 * Both return the position after the last slot, or -1 when the call is rejected.
 */
package app.codec;

import com.mediatek.magt.SystemIndex64;

public final class Index64Codec extends IndexCodec {
    /**
     * Both types Alloc can create: 10 here, 1 through IndexCodec.
     */
    public final int[] supportTypes = {10, 1};
    @Override
    public final Object Alloc(int objectType, int arrayCount) {
        if (objectType == 1) {
            return super.Alloc(objectType, arrayCount);
        }
        return new SystemIndex64();
    }
    @Override
    public final int ExportData64(Object parent, int objectType, long[] data, int pos, int length) {
        SystemIndex64 object = (SystemIndex64)parent;
        if (object == null) {
            return -1;
        }
        if (objectType != 10) {
            return -1;
        }
        if (length > 1) {
            return -1;
        }
        // Each object takes 3 slots, so with pos 4 and length 1 the array needs at least 7
        // entries.
        if (data.length < (pos + 3 * length)) {
            return -1;
        }
        data[pos++] = object.b;
        data[pos++] = object.c;
        data[pos++] = object.d;
        return pos;
    }
    @Override
    public final int[] GetSupportTypes() {
        return supportTypes;
    }
    @Override
    public final int SetupObject64(Object parent, int objectType, long[] data, int pos, int length) {
        SystemIndex64 object = (SystemIndex64)parent;
        if (object == null) {
            return -1;
        }
        if (objectType != 10) {
            return -1;
        }
        if (length > 1) {
            return -1;
        }
        if (data.length < (pos + 3 * length)) {
            return -1;
        }
        // The cast keeps only the low 32 bits of the slot before it is stored in b.
        object.b = (int)data[pos++];
        object.c = data[pos++];
        object.d = data[pos++];
        return pos;
    }
}
