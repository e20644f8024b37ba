/*
 * Copies the two int fields b and c of one GameConfig to and from an int vector for type code 2,
 * in the same order both ways. Each transfer returns the start position plus 2, or -1 for a null
 * object, another type, length above 1 or a vector shorter than start + 2 * length. Alloc returns
 * a fresh GameConfig for SetupObject to fill.
 */
package app.codec;

import com.mediatek.magt.GameConfig;

public final class GameConfigCodec extends DataCodec {
    public final int[] supportedTypes = {2};

    @Override // com.mediatek.magt.IDataExchange
    public final int[] GetSupportTypes() {
        return this.supportedTypes;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int ExportData(Object obj, int type, int[] outVector, int outPos, int length) {
        if (obj == null) {
            return -1;
        }
        GameConfig data = (GameConfig) obj;
        if (type != 2) {
            return -1;
        }
        if (length > 1) {
            return -1;
        }
        // outPos 4 with length 1 needs at least 6 entries, writes positions 4 and 5, and returns
        // 6.
        if (outVector.length < (length * 2) + outPos) {
            return -1;
        }
        int beginPos = outPos;
        int outPos2 = beginPos + 1;
        outVector[beginPos] = data.b;
        int outPos3 = outPos2 + 1;
        outVector[outPos2] = data.c;
        return outPos3;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int SetupObject(Object obj, int type, int[] inVector, int inPos, int length) {
        if (obj == null) {
            return -1;
        }
        GameConfig data = (GameConfig) obj;
        if (type != 2) {
            return -1;
        }
        if (length > 1) {
            return -1;
        }
        if (inVector.length < (length * 2) + inPos) {
            return -1;
        }
        int beginPos = inPos;
        int inPos2 = beginPos + 1;
        data.b = inVector[beginPos];
        int inPos3 = inPos2 + 1;
        data.c = inVector[inPos2];
        return inPos3;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final Object Alloc(int type, int length) {
        return new GameConfig();
    }
}
