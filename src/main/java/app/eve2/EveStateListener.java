/*
 * Callback contract for one task version's progress: one method receives each DownloadState change
 * and the other each ExecuteState change.
 */
package app.eve2;

import com.kwai.sdk.eve.internal.statistics.DownloadState;
import com.kwai.sdk.eve.internal.statistics.ExecuteState;

import org.jetbrains.annotations.NotNull;

public interface EveStateListener {
    void onDownloadState(@NotNull String taskId, @NotNull String version, @NotNull DownloadState downloadState);

    void onExecuteState(@NotNull String taskId, @NotNull String version, @NotNull ExecuteState executeState);
}
