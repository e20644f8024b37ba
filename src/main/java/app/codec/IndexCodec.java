/*
 * Converts one SystemIndex to or from three consecutive ints (b, c, d) for object type 1.
 * SetupObject reads from pos and ExportData writes from pos, and each returns pos + 3. A null
 * object, another type, length above 1 or too few entries after pos gives -1. Index64Codec extends
 * this class for its type 1 case.
 */
package app.codec;

import com.mediatek.magt.SystemIndex;

public class IndexCodec extends DataCodec {
    public final int[] supportTypes = {1};
    @Override
    public Object Alloc(int objectType, int arrayCount) {
        // Arguments are ignored; every call yields a fresh SystemIndex.
        return new SystemIndex();
    }
    @Override
    public final int ExportData(Object parent, int objectType, int[] data, int pos, int length) {
        SystemIndex object = (SystemIndex)parent;
        if (object == null) {
            return -1;
        }
        if (objectType != 1) {
            return -1;
        }
        // Only a single object fits this type.
        if (length > 1) {
            return -1;
        }
        if (data.length < (pos + 3 * length)) {
            return -1;
        }
        data[pos++] = object.b;
        data[pos++] = object.c;
        data[pos++] = object.d;
        return pos;
    }
    @Override
    public int[] GetSupportTypes() {
        return supportTypes;
    }
    @Override
    public final int SetupObject(Object parent, int objectType, int[] data, int pos, int length) {
        SystemIndex object = (SystemIndex)parent;
        if (object == null) {
            return -1;
        }
        if (objectType != 1) {
            return -1;
        }
        if (length > 1) {
            return -1;
        }
        if (data.length < (pos + 3 * length)) {
            return -1;
        }
        object.b = data[pos++];
        object.c = data[pos++];
        object.d = data[pos++];
        return pos;
    }
}
