// Stands in for the Kwai emotion SDK's greenDAO DAO of the EMOTION_PACKAGE table.
package com.kwai.emotionsdk.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import emotion.EmotionPackage;

public class EmotionPackageDao extends AbstractDao<EmotionPackage, String> {
    public static final String TABLENAME = "EMOTION_PACKAGE";

    public static class Properties {
        public static final Property MId = new Property(0, String.class, "mId", true, "M_ID");
        public static final Property MName = new Property(1, String.class, "mName", false, "M_NAME");
        public static final Property MIntroduction = new Property(2, String.class, "mIntroduction", false, "M_INTRODUCTION");
        public static final Property MDescription = new Property(3, String.class, "mDescription", false, "M_DESCRIPTION");
        public static final Property MType = new Property(4, int.class, "mType", false, "M_TYPE");
        public static final Property MStyle = new Property(5, String.class, "mStyle", false, "M_STYLE");
        public static final Property MPackageImageSmallUrl = new Property(6, String.class, "mPackageImageSmallUrl", false, "M_PACKAGE_IMAGE_SMALL_URL");
        public static final Property MPackageImageSmallUrlDarkMode = new Property(7, String.class, "mPackageImageSmallUrlDarkMode", false, "M_PACKAGE_IMAGE_SMALL_URL_DARK_MODE");
        public static final Property MPackageImageMiddleUrl = new Property(8, String.class, "mPackageImageMiddleUrl", false, "M_PACKAGE_IMAGE_MIDDLE_URL");
        public static final Property MPackageBannerUrl = new Property(9, String.class, "mPackageBannerUrl", false, "M_PACKAGE_BANNER_URL");
        public static final Property MPackageImageBigUrl = new Property(10, String.class, "mPackageImageBigUrl", false, "M_PACKAGE_IMAGE_BIG_URL");
        public static final Property MPackageDownloadUrl = new Property(11, String.class, "mPackageDownloadUrl", false, "M_PACKAGE_DOWNLOAD_URL");
        public static final Property MEmotionAuthor = new Property(12, String.class, "mEmotionAuthor", false, "M_EMOTION_AUTHOR");
        public static final Property MEmotions = new Property(13, String.class, "mEmotions", false, "M_EMOTIONS");
        public static final Property MExtraInfo = new Property(14, String.class, "mExtraInfo", false, "M_EXTRA_INFO");
        public static final Property MEmotionPackageVersion = new Property(15, int.class, "mEmotionPackageVersion", false, "M_EMOTION_PACKAGE_VERSION");
    }

    public EmotionPackageDao(DaoConfig config) {
        super(config);
    }

    public EmotionPackageDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmotionPackage entity) {
        stmt.clearBindings();
        if (entity.mId != null) {
            stmt.bindString(1, entity.mId);
        }
        if (entity.mName != null) {
            stmt.bindString(2, entity.mName);
        }
        if (entity.mIntroduction != null) {
            stmt.bindString(3, entity.mIntroduction);
        }
        if (entity.mDescription != null) {
            stmt.bindString(4, entity.mDescription);
        }
        stmt.bindLong(5, entity.mType);
        if (entity.mStyle != null) {
            stmt.bindString(6, entity.mStyle);
        }
        if (entity.mPackageImageSmallUrl != null) {
            stmt.bindString(7, entity.mPackageImageSmallUrl);
        }
        if (entity.mPackageImageSmallUrlDarkMode != null) {
            stmt.bindString(8, entity.mPackageImageSmallUrlDarkMode);
        }
        if (entity.mPackageImageMiddleUrl != null) {
            stmt.bindString(9, entity.mPackageImageMiddleUrl);
        }
        if (entity.mPackageBannerUrl != null) {
            stmt.bindString(10, entity.mPackageBannerUrl);
        }
        if (entity.mPackageImageBigUrl != null) {
            stmt.bindString(11, entity.mPackageImageBigUrl);
        }
        if (entity.mPackageDownloadUrl != null) {
            stmt.bindString(12, entity.mPackageDownloadUrl);
        }
        if (entity.mEmotionAuthor != null) {
            stmt.bindString(13, entity.mEmotionAuthor);
        }
        if (entity.mEmotions != null) {
            stmt.bindString(14, entity.mEmotions);
        }
        if (entity.mExtraInfo != null) {
            stmt.bindString(15, entity.mExtraInfo);
        }
        stmt.bindLong(16, entity.mEmotionPackageVersion);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmotionPackage entity) {
        stmt.clearBindings();
        if (entity.mId != null) {
            stmt.bindString(1, entity.mId);
        }
        if (entity.mName != null) {
            stmt.bindString(2, entity.mName);
        }
        if (entity.mIntroduction != null) {
            stmt.bindString(3, entity.mIntroduction);
        }
        if (entity.mDescription != null) {
            stmt.bindString(4, entity.mDescription);
        }
        stmt.bindLong(5, entity.mType);
        if (entity.mStyle != null) {
            stmt.bindString(6, entity.mStyle);
        }
        if (entity.mPackageImageSmallUrl != null) {
            stmt.bindString(7, entity.mPackageImageSmallUrl);
        }
        if (entity.mPackageImageSmallUrlDarkMode != null) {
            stmt.bindString(8, entity.mPackageImageSmallUrlDarkMode);
        }
        if (entity.mPackageImageMiddleUrl != null) {
            stmt.bindString(9, entity.mPackageImageMiddleUrl);
        }
        if (entity.mPackageBannerUrl != null) {
            stmt.bindString(10, entity.mPackageBannerUrl);
        }
        if (entity.mPackageImageBigUrl != null) {
            stmt.bindString(11, entity.mPackageImageBigUrl);
        }
        if (entity.mPackageDownloadUrl != null) {
            stmt.bindString(12, entity.mPackageDownloadUrl);
        }
        if (entity.mEmotionAuthor != null) {
            stmt.bindString(13, entity.mEmotionAuthor);
        }
        if (entity.mEmotions != null) {
            stmt.bindString(14, entity.mEmotions);
        }
        if (entity.mExtraInfo != null) {
            stmt.bindString(15, entity.mExtraInfo);
        }
        stmt.bindLong(16, entity.mEmotionPackageVersion);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public EmotionPackage readEntity(Cursor cursor, int offset) {
        EmotionPackage entity = new EmotionPackage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EmotionPackage entity, int offset) {
        entity.mId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.mName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.mIntroduction = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.mDescription = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.mType = cursor.getInt(offset + 4);
        entity.mStyle = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.mPackageImageSmallUrl = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.mPackageImageSmallUrlDarkMode = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.mPackageImageMiddleUrl = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.mPackageBannerUrl = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.mPackageImageBigUrl = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.mPackageDownloadUrl = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.mEmotionAuthor = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.mEmotions = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.mExtraInfo = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.mEmotionPackageVersion = cursor.getInt(offset + 15);
    }

    @Override
    protected final String updateKeyAfterInsert(EmotionPackage entity, long rowId) {
        return entity.mId;
    }

    @Override
    public String getKey(EmotionPackage entity) {
        return entity != null ? entity.mId : null;
    }

    @Override
    public boolean hasKey(EmotionPackage entity) {
        return entity.mId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
