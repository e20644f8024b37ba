package app.bundle2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BundleDatabase_Impl extends BundleDatabase {
    private static final String IDENTITY_HASH = "kxb_bundle_v8";
    private volatile BundleDao bundleDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(8) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `bundle` (`bundle_id` TEXT NOT NULL, `version_code` INTEGER NOT NULL, `version_name` TEXT NOT NULL, `task_id` INTEGER NOT NULL, `extra_info` TEXT, `filters_info` TEXT, `publish_status` INTEGER NOT NULL DEFAULT 0, `source` INTEGER NOT NULL, `installAppVersion` INTEGER NOT NULL DEFAULT 0, `install_dir_path` TEXT, `id` TEXT NOT NULL, `url` TEXT, `zip_md5` TEXT, `zip_file_path` TEXT, `diff_url` TEXT, `diff_md5` TEXT, `state` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sub_bundle` (`main_id` TEXT NOT NULL, `name` TEXT NOT NULL, `urls` TEXT NOT NULL, `md5` TEXT NOT NULL, `download_mode` INTEGER NOT NULL, `installed` INTEGER NOT NULL, PRIMARY KEY(`main_id`, `name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `bundle`");
                db.execSQL("DROP TABLE IF EXISTS `sub_bundle`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "bundle", "sub_bundle");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `sub_bundle`");
            db.execSQL("DELETE FROM `bundle`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
        }
    }

    @Override
    public BundleDao bundleDao() {
        if (bundleDao == null) {
            synchronized (this) {
                if (bundleDao == null) {
                    bundleDao = new BundleDaoImpl(this);
                }
            }
        }
        return bundleDao;
    }
}
