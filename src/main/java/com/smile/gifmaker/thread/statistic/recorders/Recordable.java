package com.smile.gifmaker.thread.statistic.recorders;

/**
 * Something that records statistics between startRecord and endRecord.
 */
public interface Recordable {

    enum RecordStatus {
        UNINITIATED,
        RECORDING,
        RECORD_END
    }

    void startRecord();

    void endRecord();
}
