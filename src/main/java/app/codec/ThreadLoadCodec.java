/*
 * DataCodec adapter that turns a ThreadLoad into three consecutive ints of a flat buffer, b, c and
 * then d, and back, for the single supported index type 3. ExportData writes them and SetupObject
 * reads them in the same order. Both return the index just past the three ints, or -1 for a null
 * object, another type, more than one element or a buffer that is too short.
 */
package app.codec;

import com.mediatek.magt.ThreadLoad;

public final class ThreadLoadCodec extends DataCodec {

    public final int[] supportedTypes;
    
    public ThreadLoadCodec() {
        this.supportedTypes = new int[]{ 3 };
    }

    @Override
    public final Object Alloc(int indexType, int layer) {
        return new ThreadLoad();
    }

    @Override
    public final int ExportData(Object indexObj, int indexType, int[] buffer, int startIndex, int elemCount) {
        ThreadLoad threadLoad = (ThreadLoad) indexObj;
        if (threadLoad == null) return -1;
        if (indexType != 3) return -1;
        if (elemCount > 1) return -1;
        // Example: startIndex 5 and elemCount 1 need a length of at least 8, fill indices 5, 6 and
        // 7, and return 8.
        if (buffer.length < (startIndex + elemCount * 3)) return -1;
        int i = startIndex;
        int i2 = i + 1;
        buffer[i] = threadLoad.b;
        i = i2 + 1;
        buffer[i2] = threadLoad.c;
        int i3 = i + 1;
        buffer[i] = threadLoad.d;
        return i3;
    }

    @Override
    public final int[] GetSupportTypes() {
        return this.supportedTypes;
    }

    @Override
    public final int SetupObject(Object indexObj, int indexType, int[] data, int startIndex, int elemCount) {
        ThreadLoad threadLoad = (ThreadLoad) indexObj;
        if (threadLoad == null) return -1;
        if (indexType != 3) return -1;
        if (elemCount > 1) return -1;
        // The same bound as ExportData, so a buffer written there at startIndex can be read back
        // here from the same startIndex.
        if (data.length < (startIndex + elemCount * 3)) return -1;
        int i = startIndex;
        int i2 = i + 1;
        threadLoad.b = data[i];
        i = i2 + 1;
        threadLoad.c = data[i2];
        int i3 = i + 1;
        threadLoad.d = data[i];
        return i3;
    }
}
