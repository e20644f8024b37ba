/*
 * Declares what the upload path needs from stored report events: insert, lookup, status changes,
 * retry bookkeeping and deletion, each keyed by a long id.
 */
package evmero.log.storage;

import com.kuaishou.protobuf.log.nano.ClientLog.ReportEvent;

public interface LogStorage {
    long insertEvent(ReportEvent event, int uploadStat);

    void updateUploadStatus(ReportEvent[] events, int uploadStat);

    ReportEvent[] takePendingEvents(int limit);

    ReportEvent getEvent(long id);

    void deleteById(long id);

    void deleteEvents(ReportEvent[] events);

    void markUploading(long id);

    void resetUploadingStatus();

    long getLastUploadTime(long id);

    int getRetryCount(long id);

    void clearAll();
}
