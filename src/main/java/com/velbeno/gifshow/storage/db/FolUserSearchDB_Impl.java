package com.velbeno.gifshow.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.follow.db.FollowUserDao;
import app.follow.db.FollowUserDao_Impl;

/**
 * The implementation Room.databaseBuilder looks up for FolUserSearchDB (no annotation processor runs in this build).
 */
public final class FolUserSearchDB_Impl extends FolUserSearchDB {
    private volatile FollowUserDao mFollowUserDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `FolUserSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`user_id` TEXT, `current_user_id` TEXT, `name` TEXT, `pinyin` TEXT, `remark` TEXT, "
                        + "`remark_pinyin` TEXT, `sex` TEXT, `state` INTEGER NOT NULL, `extra` TEXT, `pinyin_start` TEXT, "
                        + "`remark_pinyin_start` TEXT, `modify_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'folUserSearch-2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `FolUserSearch`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "folUserSearch-2", "folUserSearch-2");
        SupportSQLiteOpenHelper.Configuration sqliteConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "FolUserSearch");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `FolUserSearch`");
    }

    @Override
    public FollowUserDao followUserDao() {
        if (mFollowUserDao == null) {
            synchronized (this) {
                if (mFollowUserDao == null) {
                    mFollowUserDao = new FollowUserDao_Impl(this);
                }
            }
        }
        return mFollowUserDao;
    }
}
