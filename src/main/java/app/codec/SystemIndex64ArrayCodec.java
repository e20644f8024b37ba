/*
 * Moves arrays of SystemIndex64 to and from a long vector for type code 11, with three values per
 * entry: b, then c and d. Export stops at the first null entry, while setup creates entries for
 * the null slots of the array that Alloc returns. Both handle at most the smaller of the array
 * size and length, and return the next position, or -1 for a null object, a type other than 11, or
 * a vector shorter than start + 3 * length.
 */
package app.codec;

import com.mediatek.magt.SystemIndex64;

public final class SystemIndex64ArrayCodec extends DataCodec64 {
    public final int[] supportedTypes = {11, 6};

    @Override // com.mediatek.magt.IDataExchange
    public final int[] GetSupportTypes() {
        return this.supportedTypes;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int ExportData64(Object obj, int type, long[] outVector, int outPos, int length) {
        if (obj == null) {
            return -1;
        }
        SystemIndex64[] dataList = (SystemIndex64[]) obj;
        if (type != 11) {
            return -1;
        }
        if (outVector.length < (length * 3) + outPos) {
            return -1;
        }
        int pos = outPos;
        // Entries are written until the first null, the end of the array or length entries. Two
        // entries from outPos 4 fill 4 to 9 and return 10.
        int min = Math.min(dataList.length, length);
        for (int i = 0; i < min; i++) {
            SystemIndex64 data = dataList[i];
            if (data == null) {
                break;
            }
            int pos2 = pos + 1;
            // b is widened to long here and cast back to int on the way in.
            outVector[pos] = data.b;
            int pos3 = pos2 + 1;
            outVector[pos2] = data.c;
            outVector[pos3] = data.d;
            pos = pos3 + 1;
        }
        return pos;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int SetupObject64(Object obj, int type, long[] inVector, int inPos, int length) {
        if (obj == null) {
            return -1;
        }
        SystemIndex64[] dataList = (SystemIndex64[]) obj;
        if (type != 11) {
            return -1;
        }
        if (inVector.length < (length * 3) + inPos) {
            return -1;
        }
        int min = Math.min(dataList.length, length);
        int pos = inPos;
        for (int i = 0; i < min; i++) {
            SystemIndex64 data = dataList[i];
            if (data == null) {
                data = new SystemIndex64();
                dataList[i] = data;
            }
            int pos2 = pos + 1;
            // The cast keeps only the low 32 bits, so a value beyond int range does not
            // round-trip. With inPos 1, length 2 and an array of 3, entries 0 and 1 read positions
            // 1 to 6 and 7 is returned.
            data.b = (int) inVector[pos];
            int pos3 = pos2 + 1;
            data.c = inVector[pos2];
            data.d = inVector[pos3];
            pos = pos3 + 1;
        }
        return pos;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final Object Alloc(int type, int length) {
        return new SystemIndex64[length];
    }
}
