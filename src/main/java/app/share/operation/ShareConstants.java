/*
 * Static string constants: a version string and three keys for share-init backup flags and config.
 */
package app.share.operation;

public class ShareConstants {
    public static String VERSION = "1.5.0.0";
    public static String ENABLE_GLOBAL_BACKUP_FLAG = "enableShareInitGlobalBackupData";
    public static String REFACTOR_BACKUP_FLAG = "refactor11ShareInitBackupData";
    public static String SHARE_INIT_CONFIG_KEY = "shareInitConfig";
}
