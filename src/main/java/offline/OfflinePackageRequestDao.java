/*
 * Declares the storage operations for offline package request records: insert one, delete by hyId,
 * delete all, and read all rows.
 */
package offline;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlin.Metadata
public interface OfflinePackageRequestDao {

    void clear();

    void deleteByHyId(@NotNull String hyId);

    void insert(@NotNull OfflinePackageRequestInfo info);

    @NotNull
    List<OfflinePackageRequestInfo> getAll();

}
