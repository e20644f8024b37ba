package com.velbeno.gifshow.log.realtime;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import appcontext.AppContextHolder;

import com.google.common.base.Optional;

/** Holds the realtime log's comment-show store, opened on first use; absent when the app's storage can't be opened. */
public final class RealTimeReporting {
    private static volatile RealTimeReporting sInstance;

    private final Optional<CommentShowDao> commentShowDao;

    private RealTimeReporting(Optional<CommentShowDao> commentShowDao) {
        this.commentShowDao = commentShowDao;
    }

    public static RealTimeReporting getInstance() {
        if (sInstance == null) {
            synchronized (RealTimeReporting.class) {
                if (sInstance == null) {
                    sInstance = new RealTimeReporting(open(AppContextHolder.getAppContext()));
                }
            }
        }
        return sInstance;
    }

    public Optional<CommentShowDao> getCommentShowDao() {
        return commentShowDao;
    }

    private static Optional<CommentShowDao> open(Context context) {
        if (context == null) {
            return Optional.absent();
        }
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "comment_show.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(CommentShowDao.CREATE_TABLE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        try {
            return Optional.of(new CommentShowDao(helper.getWritableDatabase()));
        } catch (SQLiteException e) {
            return Optional.absent();
        }
    }
}
