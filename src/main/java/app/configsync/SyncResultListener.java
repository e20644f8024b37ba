/*
 * Callback for sync updates: a list of changed groups, and progress per id given as a status code
 * and a long value.
 */
package app.configsync;

import java.util.List;

import app.model.PhotoEntity;

public interface SyncResultListener {
    void onGroupsChanged(List<PhotoEntity> groups);

    void onSyncProgress(String id, int status, long value);
}
