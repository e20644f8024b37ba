/*
 * Moves arrays of GameConfig, two int fields b and c per entry, to and from an int vector for type
 * code 7. Alloc creates an array of nulls of the asked length, and SetupObject fills it, creating
 * any missing entry, while ExportData writes entries until the first null. Both stop after the
 * smaller of the array size and length, and return the next free position, or -1 on a null object,
 * another type or a short vector.
 */
package app.codec;

import com.mediatek.magt.GameConfig;

public final class GameConfigArrayCodec extends DataCodec {
    public final int[] supportedTypes = {7};

    @Override // com.mediatek.magt.IDataExchange
    public final int[] GetSupportTypes() {
        return this.supportedTypes;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int ExportData(Object obj, int type, int[] outVector, int outPos, int length) {
        if (obj == null) {
            return -1;
        }
        GameConfig[] dataList = (GameConfig[]) obj;
        if (type != 7) {
            return -1;
        }
        // The capacity check uses length, not the array size, so a vector sized for length entries
        // passes even when fewer are written.
        if (outVector.length < (length * 2) + outPos) {
            return -1;
        }
        int pos = outPos;
        // Export walks at most length entries of the array, and stops at the first null.
        // Three entries from outPos 0 return 6.
        int min = Math.min(dataList.length, length);
        for (int i = 0; i < min; i++) {
            GameConfig data = dataList[i];
            if (data == null) {
                break;
            }
            int pos2 = pos + 1;
            outVector[pos] = data.b;
            pos = pos2 + 1;
            outVector[pos2] = data.c;
        }
        return pos;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final int SetupObject(Object obj, int type, int[] inVector, int inPos, int length) {
        if (obj == null) {
            return -1;
        }
        GameConfig[] dataList = (GameConfig[]) obj;
        if (type != 7) {
            return -1;
        }
        if (inVector.length < (length * 2) + inPos) {
            return -1;
        }
        // Unlike export, a null slot gets a new GameConfig instead of ending the loop. Array size
        // 2, length 5, inPos 0: the vector needs 10 entries, 4 values are read and 4 is returned.
        int min = Math.min(dataList.length, length);
        int pos = inPos;
        for (int i = 0; i < min; i++) {
            GameConfig data = dataList[i];
            if (data == null) {
                data = new GameConfig();
                dataList[i] = data;
            }
            int pos2 = pos + 1;
            data.b = inVector[pos];
            pos = pos2 + 1;
            data.c = inVector[pos2];
        }
        return pos;
    }

    @Override // com.mediatek.magt.IDataExchange
    public final Object Alloc(int type, int length) {
        return new GameConfig[length];
    }
}
