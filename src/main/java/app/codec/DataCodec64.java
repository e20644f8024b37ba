package app.codec;

import com.mediatek.magt.IDataExchange;

/**
 * Base for codecs that use only long vectors. The int calls do nothing and return 0.
 */
public abstract class DataCodec64 implements IDataExchange {
    @Override // com.mediatek.magt.IDataExchange
    public int ExportData(Object obj, int type, int[] outVector, int outPos, int length) {
        return 0;
    }

    @Override // com.mediatek.magt.IDataExchange
    public int SetupObject(Object obj, int type, int[] inVector, int inPos, int length) {
        return 0;
    }
}
