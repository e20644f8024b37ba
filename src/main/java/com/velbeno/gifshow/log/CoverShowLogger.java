package com.velbeno.gifshow.log;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import appcontext.AppContextHolder;

import com.google.common.base.Optional;
import com.google.protobuf.nano.MessageNano;
import com.velbeno.gifshow.log.realtime.CoverShowDao;

/** The cover-show log of the realtime log: shows waiting to be stored, and the store they go to. */
public final class CoverShowLogger {
    private CoverShowLogger() {
    }

    /** What a show is about: the shown entity and when it was shown. */
    public static final class ShowMeta {
        public final long entityId;
        public final long timestamp;

        public ShowMeta(long entityId, long timestamp) {
            this.entityId = entityId;
            this.timestamp = timestamp;
        }
    }

    /** A show that is still to be stored: its meta and its log message. */
    public static final class PendingShow {
        public final ShowMeta meta;
        public final MessageNano content;

        public PendingShow(ShowMeta meta, MessageNano content) {
            this.meta = meta;
            this.content = content;
        }
    }

    /** Holds the cover-show store, opened on first use; absent when the app's storage can't be opened. */
    public static final class Reporter {
        private static volatile Reporter sInstance;

        public final Optional<CoverShowDao> coverShowDao;

        private Reporter(Optional<CoverShowDao> coverShowDao) {
            this.coverShowDao = coverShowDao;
        }

        public static Reporter getInstance() {
            if (sInstance == null) {
                synchronized (Reporter.class) {
                    if (sInstance == null) {
                        sInstance = new Reporter(open(AppContextHolder.getAppContext()));
                    }
                }
            }
            return sInstance;
        }

        private static Optional<CoverShowDao> open(Context context) {
            if (context == null) {
                return Optional.absent();
            }
            SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "cover_show.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL(CoverShowDao.CREATE_TABLE);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            try {
                return Optional.of(new CoverShowDao(helper.getWritableDatabase()));
            } catch (SQLiteException e) {
                return Optional.absent();
            }
        }
    }
}
