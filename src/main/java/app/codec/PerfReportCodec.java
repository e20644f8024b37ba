/*
 * Copies all fourteen int fields of one PerfReport, b through o, to and from an int vector for
 * type code 4. ExportData and SetupObject share the field order, so the layout one writes is read
 * back by the other. They return the start position plus 14, or -1 for a null object, another
 * type, length above 1 or a short vector. Alloc returns a new PerfReport to fill.
 */
package app.codec;

import com.mediatek.magt.PerfReport;

public final class PerfReportCodec extends DataCodec {
    public final int[] supportedTypes = {4};

    @Override // com.mediatek.magt.IDataExchange
    public final int[] GetSupportTypes() {
        return this.supportedTypes;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int ExportData(Object obj, int type, int[] outVector, int outPos, int length) {
        if (obj == null) {
            return -1;
        }
        // The cast precedes the type check, so an object that is not a PerfReport throws
        // ClassCastException instead of returning -1.
        PerfReport data = (PerfReport) obj;
        if (type != 4) {
            return -1;
        }
        if (length > 1) {
            return -1;
        }
        // With length 1, outPos 10 needs 24 entries: values go to positions 10 through 23 and 24
        // is returned.
        if (outVector.length < (length * 14) + outPos) {
            return -1;
        }
        int beginPos = outPos;
        int outPos2 = beginPos + 1;
        outVector[beginPos] = data.b;
        int outPos3 = outPos2 + 1;
        outVector[outPos2] = data.c;
        int outPos4 = outPos3 + 1;
        outVector[outPos3] = data.d;
        int outPos5 = outPos4 + 1;
        outVector[outPos4] = data.e;
        int outPos6 = outPos5 + 1;
        outVector[outPos5] = data.f;
        int outPos7 = outPos6 + 1;
        outVector[outPos6] = data.g;
        int outPos8 = outPos7 + 1;
        outVector[outPos7] = data.h;
        int outPos9 = outPos8 + 1;
        outVector[outPos8] = data.i;
        int outPos10 = outPos9 + 1;
        outVector[outPos9] = data.j;
        int outPos11 = outPos10 + 1;
        outVector[outPos10] = data.k;
        int outPos12 = outPos11 + 1;
        outVector[outPos11] = data.l;
        int outPos13 = outPos12 + 1;
        outVector[outPos12] = data.m;
        int outPos14 = outPos13 + 1;
        outVector[outPos13] = data.n;
        outVector[outPos14] = data.o;
        return outPos14 + 1;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int SetupObject(Object obj, int type, int[] inVector, int inPos, int length) {
        if (obj == null) {
            return -1;
        }
        PerfReport data = (PerfReport) obj;
        if (type != 4) {
            return -1;
        }
        if (length > 1) {
            return -1;
        }
        // inPos 0 reads entries 0 to 13 into b through o and returns 14, the same layout as one
        // entry of the type 9 array codec.
        if (inVector.length < (length * 14) + inPos) {
            return -1;
        }
        int beginPos = inPos;
        int inPos2 = beginPos + 1;
        data.b = inVector[beginPos];
        int inPos3 = inPos2 + 1;
        data.c = inVector[inPos2];
        int inPos4 = inPos3 + 1;
        data.d = inVector[inPos3];
        int inPos5 = inPos4 + 1;
        data.e = inVector[inPos4];
        int inPos6 = inPos5 + 1;
        data.f = inVector[inPos5];
        int inPos7 = inPos6 + 1;
        data.g = inVector[inPos6];
        int inPos8 = inPos7 + 1;
        data.h = inVector[inPos7];
        int inPos9 = inPos8 + 1;
        data.i = inVector[inPos8];
        int inPos10 = inPos9 + 1;
        data.j = inVector[inPos9];
        int inPos11 = inPos10 + 1;
        data.k = inVector[inPos10];
        int inPos12 = inPos11 + 1;
        data.l = inVector[inPos11];
        int inPos13 = inPos12 + 1;
        data.m = inVector[inPos12];
        int inPos14 = inPos13 + 1;
        data.n = inVector[inPos13];
        data.o = inVector[inPos14];
        return inPos14 + 1;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final Object Alloc(int type, int length) {
        return new PerfReport();
    }
}
