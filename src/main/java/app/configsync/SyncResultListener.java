package app.configsync;

import java.util.List;

import app.model.GroupRecord;

/**
 * Notified with changed groups and with a per-id sync status and value.
 */
public interface SyncResultListener {
    void onGroupsChanged(List<GroupRecord> groups);

    void onSyncProgress(String id, int status, long value);
}
