/*
 * Maps arrays of ThreadLoad to flat int arrays for object type 8, three ints per element (b, c, d)
 * in index order. Alloc creates an array of arrayCount null slots, and SetupObject fills up to
 * length elements from pos, creating any that are missing. ExportData writes them back until a
 * null slot. Each returns the next free position, or -1 if the array is null, the type differs or
 * data is too short.
 */
package app.codec;

import com.mediatek.magt.ThreadLoad;

public final class ThreadLoadArrayCodec extends DataCodec {
    public final int[] supportTypes = {8};
    @Override
    public final Object Alloc(int objectType, int arrayCount) {
        return new ThreadLoad[arrayCount];
    }
    @Override
    public final int ExportData(Object parent, int objectType, int[] data, int pos, int length) {
        ThreadLoad[] object = (ThreadLoad[])parent;
        if (object == null) {
            return -1;
        }
        if (objectType != 8) {
            return -1;
        }
        // The room needed depends on the requested length: with pos 0 and length 5, data needs 15
        // entries even if the array holds only 2.
        if (data.length < (pos + 3 * length)) {
            return -1;
        }
        // Writes elements in order until the first null slot, at most length of them. The returned
        // position grows by 3 per element written, so it also shows how many were exported.
        for (int i = 0, arrayLength = Math.min(object.length, length); i < arrayLength; i++) {
            ThreadLoad elem = object[i];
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
    public final int[] GetSupportTypes() {
        return supportTypes;
    }
    @Override
    public final int SetupObject(Object parent, int objectType, int[] data, int pos, int length) {
        ThreadLoad[] object = (ThreadLoad[])parent;
        if (object == null) {
            return -1;
        }
        if (objectType != 8) {
            return -1;
        }
        if (data.length < (pos + 3 * length)) {
            return -1;
        }
        ThreadLoad elem;
        // Limited by both the array size and length, so no index goes out of bounds.
        int arrayLength = Math.min(object.length, length);
        for (int i = 0; i < arrayLength; i++) {
            elem = object[i];
            // Creating missing elements lets an array fresh from Alloc be filled in place.
            if (elem == null) {
                elem = new ThreadLoad();
                object[i] = elem;
            }
            elem.b = data[pos++];
            elem.c = data[pos++];
            elem.d = data[pos++];
        }
        return pos;
    }
}
