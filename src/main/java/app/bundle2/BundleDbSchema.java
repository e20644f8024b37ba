package app.bundle2;

import com.kwai.kxb.PlatformType;

import java.util.LinkedHashMap;
import java.util.Map;

import roommigration.DatabaseMigration;

public final class BundleDbSchema {
    /**
     * These fields have no initializer here, so each migration is null until assigned.
     */
    public static DatabaseMigration migrationExtraInfo;
    public static DatabaseMigration migrationFiltersInfo;
    public static DatabaseMigration migrationPublishStatus;
    public static DatabaseMigration migrationSubBundleTable;
    public static DatabaseMigration migrationDiffColumns;
    public static DatabaseMigration migrationInstallAppVersion;
    public static DatabaseMigration migrationState;

    /**
     * After a bundle row is deleted, removes the sub_bundle rows whose main_id equals that row's
     * id.
     */
    public static final String deleteSubsTriggerSql = "CREATE TRIGGER IF NOT EXISTS delete_subs \nAFTER DELETE ON bundle\nFOR EACH ROW\nBEGIN\n  DELETE FROM sub_bundle WHERE main_id = old.id;\nEND";
    public static final BundleDbSchema INSTANCE;
    public static ContextProvider2 contextProvider;
    public static final Map<PlatformType, BundleDao> bundleDaos = new LinkedHashMap<>();

    /**
     * Ignores its argument and always returns the same SQL.
     */
    public static final String getDeleteSubsTrigger(BundleDbSchema schema) {
        return deleteSubsTriggerSql;
    }

    static {
        INSTANCE = new BundleDbSchema();
    }

}
