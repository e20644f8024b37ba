/*
 * Base for the int-vector codecs: its 64-bit transfer methods return 0 without reading or writing
 * the vector, so subclasses only need the int forms.
 */
package app.codec;

import com.mediatek.magt.IDataExchange;

public abstract class DataCodec implements IDataExchange {
    @Override // com.mediatek.magt.IDataExchange
    public int ExportData64(Object obj, int type, long[] outVector, int outPos, int length) {
        return 0;
    }

    @Override // com.mediatek.magt.IDataExchange
    public int SetupObject64(Object obj, int type, long[] inVector, int inPos, int length) {
        return 0;
    }
}
