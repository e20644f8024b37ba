/*
 * Moves arrays of PerfReport to and from an int vector for type code 9, fourteen int fields per
 * entry, b through o in one fixed order. ExportData writes entries until the first null, and
 * SetupObject fills the array made by Alloc, creating a PerfReport for each null slot. Both cover
 * at most the smaller of the array size and length and return the position after the last value.
 * They return -1 on a null object, another type, or a vector shorter than start + 14 * length.
 */
package app.codec;

import com.mediatek.magt.PerfReport;

public final class PerfReportArrayCodec extends DataCodec {
    public final int[] supportedTypes = {9};

    @Override // com.mediatek.magt.IDataExchange
    public final int[] GetSupportTypes() {
        return this.supportedTypes;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int ExportData(Object obj, int type, int[] outVector, int outPos, int length) {
        if (obj == null) {
            return -1;
        }
        PerfReport[] dataList = (PerfReport[]) obj;
        if (type != 9) {
            return -1;
        }
        // Capacity is checked against length, so outPos 3 with length 2 needs a vector of at least
        // 31 entries even if the array holds a single report.
        if (outVector.length < (length * 14) + outPos) {
            return -1;
        }
        int pos = outPos;
        // Non-null entries up to the first null are written, at most length of them. Two reports
        // from outPos 3 fill 3 to 30 and return 31.
        int min = Math.min(dataList.length, length);
        for (int i = 0; i < min; i++) {
            PerfReport data = dataList[i];
            if (data == null) {
                break;
            }
            int pos2 = pos + 1;
            outVector[pos] = data.b;
            int pos3 = pos2 + 1;
            outVector[pos2] = data.c;
            int pos4 = pos3 + 1;
            outVector[pos3] = data.d;
            int pos5 = pos4 + 1;
            outVector[pos4] = data.e;
            int pos6 = pos5 + 1;
            outVector[pos5] = data.f;
            int pos7 = pos6 + 1;
            outVector[pos6] = data.g;
            int pos8 = pos7 + 1;
            outVector[pos7] = data.h;
            int pos9 = pos8 + 1;
            outVector[pos8] = data.i;
            int pos10 = pos9 + 1;
            outVector[pos9] = data.j;
            int pos11 = pos10 + 1;
            outVector[pos10] = data.k;
            int pos12 = pos11 + 1;
            outVector[pos11] = data.l;
            int pos13 = pos12 + 1;
            outVector[pos12] = data.m;
            int pos14 = pos13 + 1;
            outVector[pos13] = data.n;
            pos = pos14 + 1;
            outVector[pos14] = data.o;
        }
        return pos;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int SetupObject(Object obj, int type, int[] inVector, int inPos, int length) {
        if (obj == null) {
            return -1;
        }
        PerfReport[] dataList = (PerfReport[]) obj;
        if (type != 9) {
            return -1;
        }
        if (inVector.length < (length * 14) + inPos) {
            return -1;
        }
        // Array [null, r], length 3, inPos 0: min is 2 and slot 0 receives a new PerfReport. Then
        // 28 values are read and 28 is returned, though the check above required 42 entries.
        int min = Math.min(dataList.length, length);
        int pos = inPos;
        for (int i = 0; i < min; i++) {
            PerfReport data = dataList[i];
            if (data == null) {
                data = new PerfReport();
                dataList[i] = data;
            }
            int pos2 = pos + 1;
            data.b = inVector[pos];
            int pos3 = pos2 + 1;
            data.c = inVector[pos2];
            int pos4 = pos3 + 1;
            data.d = inVector[pos3];
            int pos5 = pos4 + 1;
            data.e = inVector[pos4];
            int pos6 = pos5 + 1;
            data.f = inVector[pos5];
            int pos7 = pos6 + 1;
            data.g = inVector[pos6];
            int pos8 = pos7 + 1;
            data.h = inVector[pos7];
            int pos9 = pos8 + 1;
            data.i = inVector[pos8];
            int pos10 = pos9 + 1;
            data.j = inVector[pos9];
            int pos11 = pos10 + 1;
            data.k = inVector[pos10];
            int pos12 = pos11 + 1;
            data.l = inVector[pos11];
            int pos13 = pos12 + 1;
            data.m = inVector[pos12];
            int pos14 = pos13 + 1;
            data.n = inVector[pos13];
            pos = pos14 + 1;
            data.o = inVector[pos14];
        }
        return pos;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final Object Alloc(int type, int length) {
        // The array starts with null slots, which SetupObject then fills; a negative length throws
        // NegativeArraySizeException.
        return new PerfReport[length];
    }
}
