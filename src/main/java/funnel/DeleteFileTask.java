/*
 * Runnable that deletes the file FunnelManager maps to a record's scope, type and id; it ignores
 * whether the delete succeeded.
 */
package funnel;

import com.kuaishou.bizmonitor.framework.funnel.FunnelManager;

import java.util.Objects;

public final class DeleteFileTask implements Runnable {
    public final FunnelManager funnel;
    public final FunnelManager.Record record;

    public DeleteFileTask(FunnelManager funnel, FunnelManager.Record record) {
        this.funnel = funnel;
        this.record = record;
    }

    @Override
    public final void run() {
        // A null manager fails fast with NullPointerException before any file lookup.
        Objects.requireNonNull(funnel);
        funnel.getRecordFile(record.scope, record.type, record.id).delete();
    }
}
