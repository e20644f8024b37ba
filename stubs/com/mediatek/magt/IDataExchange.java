// Stand-in for the MediaTek MAGT SDK's data-exchange contract: codecs move objects to and from int/long vectors.
package com.mediatek.magt;

public interface IDataExchange {
    Object Alloc(int type, int length);

    int ExportData(Object obj, int type, int[] outVector, int outPos, int length);

    int ExportData64(Object obj, int type, long[] outVector, int outPos, int length);

    int SetupObject(Object obj, int type, int[] inVector, int inPos, int length);

    int SetupObject64(Object obj, int type, long[] inVector, int inPos, int length);

    int[] GetSupportTypes();
}
