/*
 * Holds shared schema state for the bundle database: the delete trigger SQL, slots for the
 * migration objects, a context provider and a per-platform map of DAOs.
 */
package app.bundle2;

import com.kwai.kxb.PlatformType;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.room.migration.Migration;

public final class BundleDbSchema {
    /**
     * Static and not assigned here, so each stays null until other code sets it.
     */
    public static Migration migrationExtraInfo;
    public static Migration migrationFiltersInfo;
    public static Migration migrationPublishStatus;
    public static Migration migrationSubBundleTable;
    public static Migration migrationDiffColumns;
    public static Migration migrationInstallAppVersion;
    public static Migration migrationState;

    /**
     * After a bundle row is deleted, removes every sub_bundle row whose main_id equals the deleted
     * id; IF NOT EXISTS lets both the create callback and the migration run it without error.
     */
    public static final String deleteSubsTriggerSql = "CREATE TRIGGER IF NOT EXISTS delete_subs \nAFTER DELETE ON bundle\nFOR EACH ROW\nBEGIN\n  DELETE FROM sub_bundle WHERE main_id = old.id;\nEND";
    public static final BundleDbSchema INSTANCE;
    public static ContextProvider2 contextProvider;
    /**
     * LinkedHashMap keeps platforms in insertion order; it is not synchronized.
     */
    public static final Map<PlatformType, BundleDao> bundleDaos = new LinkedHashMap<>();

    /**
     * The schema argument is ignored and the same constant is returned.
     */
    public static final String getDeleteSubsTrigger(BundleDbSchema schema) {
        return deleteSubsTriggerSql;
    }

    static {
        INSTANCE = new BundleDbSchema();
    }

}
