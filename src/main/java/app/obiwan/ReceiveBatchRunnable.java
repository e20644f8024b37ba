/*
 * Reports one obiwan_receive_task event for a batch of retrieve tasks. It collects the ids already
 * in taskQueue, then runs receivedTasks through DuplicateTaskFilter to gather their non-empty ids
 * and detect any overlap. The event carries those ids, the duplicate flag, an elapsed-realtime
 * stamp and a fixed source of 1.
 */
package app.obiwan;

import android.os.SystemClock;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

public final class ReceiveBatchRunnable implements Runnable {

    public final ObiwanUploader uploader;
    public final Queue taskQueue;
    public final Collection receivedTasks;

    public ReceiveBatchRunnable(ObiwanUploader obiwanUploader, Queue taskQueue, Collection receivedTasks) {
        this.uploader = obiwanUploader;
        this.taskQueue = taskQueue;
        this.receivedTasks = receivedTasks;
    }

    @Override
    public final void run() {
        ObiwanUploader obiwanUploader = this.uploader;
        Queue queue = this.taskQueue;
        Collection collection = this.receivedTasks;
        Objects.requireNonNull(obiwanUploader);
        boolean[] duplicated = {false};
        // blockingGet waits for the list, so the mapping finishes before the filter below reads
        // it.
        List existingIds = (List) Observable.fromIterable(queue).map(TaskIdMapper.INSTANCE).toList().blockingGet();
        ArrayList arrayList = new ArrayList(collection.size());
        // The filter fills arrayList and duplicated as side effects; a bare subscribe() is enough
        // because the stream over a collection runs synchronously here.
        Observable.fromIterable(collection).filter(new DuplicateTaskFilter(existingIds, duplicated, arrayList)).subscribe();
        HashMap hashMap = new HashMap();
        // For example, received ids b and c are sent as "[b, c]".
        hashMap.put("task_id", arrayList.toString());
        hashMap.put("is_duplicated", String.valueOf(duplicated[0]));
        hashMap.put("receive_timestamp", String.valueOf(SystemClock.elapsedRealtime()));
        hashMap.put("source", String.valueOf(1));
        obiwanUploader.reportCustomEvent("obiwan_receive_task", hashMap);
    }
}
