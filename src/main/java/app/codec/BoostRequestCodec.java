/*
 * Copies the five int fields b through f of a single BoostRequest to and from a flat int vector
 * for type code 5. ExportData and SetupObject use the same field order, so the values one writes
 * are read back by the other. Alloc supplies a fresh BoostRequest for SetupObject to fill. Each
 * transfer returns the position just past the last value, or -1 when the object is null, the type
 * is not 5, length exceeds 1 or the vector is too short.
 */
package app.codec;

import com.mediatek.magt.BoostRequest;

public final class BoostRequestCodec extends DataCodec {
    public final int[] supportedTypes = {5};

    @Override // com.mediatek.magt.IDataExchange
    public final int[] GetSupportTypes() {
        return this.supportedTypes;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int ExportData(Object obj, int type, int[] outVector, int outPos, int length) {
        if (obj == null) {
            return -1;
        }
        // The cast comes before the type check, so an object of another class throws
        // ClassCastException instead of returning -1.
        BoostRequest data = (BoostRequest) obj;
        if (type != 5) {
            return -1;
        }
        if (length > 1) {
            return -1;
        }
        // With length 1 the vector must hold outPos + 5 entries; outPos 2 writes positions 2 to 6
        // and returns 7.
        if (outVector.length < outPos + (length * 5)) {
            return -1;
        }
        int outPos2 = outPos + 1;
        outVector[outPos] = data.b;
        int outPos3 = outPos2 + 1;
        outVector[outPos2] = data.c;
        int outPos4 = outPos3 + 1;
        outVector[outPos3] = data.d;
        int outPos5 = outPos4 + 1;
        outVector[outPos4] = data.e;
        outVector[outPos5] = data.f;
        return outPos5 + 1;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int SetupObject(Object obj, int type, int[] inVector, int inPos, int length) {
        if (obj == null) {
            return -1;
        }
        BoostRequest data = (BoostRequest) obj;
        if (type != 5) {
            return -1;
        }
        if (length > 1) {
            return -1;
        }
        if (inVector.length < inPos + (length * 5)) {
            return -1;
        }
        int inPos2 = inPos + 1;
        data.b = inVector[inPos];
        int inPos3 = inPos2 + 1;
        data.c = inVector[inPos2];
        int inPos4 = inPos3 + 1;
        data.d = inVector[inPos3];
        int inPos5 = inPos4 + 1;
        data.e = inVector[inPos4];
        data.f = inVector[inPos5];
        return inPos5 + 1;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final Object Alloc(int type, int length) {
        // Ignores type and length and returns an object whose fields SetupObject then overwrites.
        return new BoostRequest();
    }
}
