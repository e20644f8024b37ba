/*
 * Maps arrays of SystemIndex to flat int arrays for object type 6, three ints per element (b, c,
 * d) in index order. Alloc makes an array of arrayCount empty slots. SetupObject reads up to
 * length elements from pos and creates any missing element. ExportData writes elements back and
 * stops at the first null slot. Both return the next free position, or -1 for a null array,
 * another type or too small a data array.
 */
package app.codec;

import com.mediatek.magt.SystemIndex;

public class IndexArrayCodec extends DataCodec {
    public final int[] supportTypes = {6};
    @Override
    public Object Alloc(int objectType, int arrayCount) {
        // Slots start null and are only filled by SetupObject.
        return new SystemIndex[arrayCount];
    }
    @Override
    public final int ExportData(Object parent, int objectType, int[] data, int pos, int length) {
        SystemIndex[] object = (SystemIndex[])parent;
        if (object == null) {
            return -1;
        }
        if (objectType != 6) {
            return -1;
        }
        // The room needed depends on the requested length, not the array size: pos 0 and length 4
        // need 12 entries even if the array holds 2.
        if (data.length < (pos + 3 * length)) {
            return -1;
        }
        // Elements are written in order up to the first null one, and at most length elements, so
        // only the filled part of the array is exported.
        int arrayLength = Math.min(object.length, length);
        for (int i = 0; i < arrayLength; i++) {
            SystemIndex elem = object[i];
            if (elem == null) {
                break;
            }
            data[pos++] = elem.b;
            data[pos++] = elem.c;
            data[pos++] = elem.d;
        }
        return pos;
    }
    @Override
    public int[] GetSupportTypes() {
        return supportTypes;
    }
    @Override
    public final int SetupObject(Object parent, int objectType, int[] data, int pos, int length) {
        SystemIndex[] object = (SystemIndex[])parent;
        if (object == null) {
            return -1;
        }
        if (objectType != 6) {
            return -1;
        }
        if (data.length < (pos + 3 * length)) {
            return -1;
        }
        // Never reads past the array, so a shorter array ignores the extra data.
        int arrayLength = Math.min(object.length, length);
        SystemIndex elem;
        for (int i = 0; i < arrayLength; i++) {
            elem = object[i];
            if (elem == null) {
                // Missing elements are created, so an array straight from Alloc can be filled.
                elem = new SystemIndex();
                object[i] = elem;
            }
            elem.b = data[pos++];
            elem.c = data[pos++];
            elem.d = data[pos++];
        }
        return pos;
    }
}
