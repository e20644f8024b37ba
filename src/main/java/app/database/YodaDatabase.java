package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.loading.LoadingConfigInfo;
import app.loading.LoadingResInfo;
import app.velvara.AppEnvironment2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import offline.MatchInfo;

/**
 * The web container's database ("yoda_storage.db"): installed offline packages (match infos),
 * loading resources and loading configs, and the package directories.
 */
public final class YodaDatabase extends SQLiteOpenHelper {
    private static final Gson GSON = new Gson();

    private final MatchInfoDao matchInfoDao = new MatchInfoDao();
    private final LoadingResDao loadingResDao = new LoadingResDao();
    private final LoadingConfigDao loadingConfigDao = new LoadingConfigDao();
    private final DirDao dirDao = new DirDao();

    public YodaDatabase() {
        super(AppEnvironment2.INSTANCE.getContext(), "yoda_storage.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE match_info (hyId TEXT PRIMARY KEY, version INTEGER, installMode INTEGER, loadType INTEGER,"
                + " packageType INTEGER, isImportant INTEGER, isCommon INTEGER, md5 TEXT, delCode TEXT, delTime INTEGER,"
                + " size INTEGER, fileCount INTEGER, domainFiles TEXT)");
        db.execSQL("CREATE TABLE loading_res (md5 TEXT PRIMARY KEY, json TEXT)");
        db.execSQL("CREATE TABLE loading_config (id TEXT PRIMARY KEY, json TEXT)");
        db.execSQL("CREATE TABLE dir (hyId TEXT PRIMARY KEY, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public MatchInfoDao matchInfoDao() {
        return matchInfoDao;
    }

    // The installed offline packages, queried by their hy ids.
    public MatchInfoDao getOfflineBundleDao() {
        return matchInfoDao;
    }

    public LoadingResDao loadingResDao() {
        return loadingResDao;
    }

    public LoadingConfigDao loadingConfigDao() {
        return loadingConfigDao;
    }

    public DirDao dirDao() {
        return dirDao;
    }

    public final class MatchInfoDao {
        public List<MatchInfo> getAll() {
            return query(null, null);
        }

        public List<MatchInfo> queryOfflinePackageByPlatformIds(String[] hyIds) {
            List<MatchInfo> infos = new ArrayList<>();
            for (MatchInfo info : getAll()) {
                if (Arrays.asList(hyIds).contains(info.hyId)) {
                    infos.add(info);
                }
            }
            return infos;
        }

        public void deleteAll() {
            getWritableDatabase().delete("match_info", null, null);
        }

        public void deleteByHyId(String hyId) {
            getWritableDatabase().delete("match_info", "hyId = ?", new String[]{hyId});
        }

        public void deleteByHyIds(List<String> hyIds) {
            for (String hyId : hyIds) {
                deleteByHyId(hyId);
            }
        }

        public void markDeleted(String hyId, String delCode) {
            ContentValues values = new ContentValues();
            values.put("delCode", delCode);
            getWritableDatabase().update("match_info", values, "hyId = ?", new String[]{hyId});
        }

        public void markDeletedAt(String hyId, String delCode, long delTime) {
            ContentValues values = new ContentValues();
            values.put("delCode", delCode);
            values.put("delTime", delTime);
            getWritableDatabase().update("match_info", values, "hyId = ?", new String[]{hyId});
        }

        public void markAllDeleted(List<String> hyIds, String delCode) {
            for (String hyId : hyIds) {
                markDeleted(hyId, delCode);
            }
        }

        public void markAllDeletedAt(List<String> hyIds, String delCode, long delTime) {
            for (String hyId : hyIds) {
                markDeletedAt(hyId, delCode, delTime);
            }
        }

        public void updateInstallMode(String hyId, int installMode) {
            ContentValues values = new ContentValues();
            values.put("installMode", installMode);
            getWritableDatabase().update("match_info", values, "hyId = ?", new String[]{hyId});
        }

        private List<MatchInfo> query(String selection, String[] args) {
            List<MatchInfo> infos = new ArrayList<>();
            try (Cursor cursor = getReadableDatabase().query("match_info", null, selection, args, null, null, null)) {
                while (cursor.moveToNext()) {
                    MatchInfo info = new MatchInfo(cursor.getString(cursor.getColumnIndexOrThrow("hyId")));
                    info.version = cursor.getInt(cursor.getColumnIndexOrThrow("version"));
                    info.installMode = cursor.getInt(cursor.getColumnIndexOrThrow("installMode"));
                    info.loadType = cursor.getInt(cursor.getColumnIndexOrThrow("loadType"));
                    info.packageType = cursor.getInt(cursor.getColumnIndexOrThrow("packageType"));
                    info.isImportant = cursor.getInt(cursor.getColumnIndexOrThrow("isImportant")) != 0;
                    info.isCommon = cursor.getInt(cursor.getColumnIndexOrThrow("isCommon")) != 0;
                    info.md5 = cursor.getString(cursor.getColumnIndexOrThrow("md5"));
                    info.delCode = cursor.getString(cursor.getColumnIndexOrThrow("delCode"));
                    int delTime = cursor.getColumnIndexOrThrow("delTime");
                    info.delTime = cursor.isNull(delTime) ? null : cursor.getLong(delTime);
                    info.size = cursor.getLong(cursor.getColumnIndexOrThrow("size"));
                    info.fileCount = cursor.getInt(cursor.getColumnIndexOrThrow("fileCount"));
                    info.domainFiles = GSON.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("domainFiles")),
                            new TypeToken<Map<String, String>>() {}.getType());
                    infos.add(info);
                }
            }
            return infos;
        }
    }

    public final class LoadingResDao {
        public List<LoadingResInfo> getAll() {
            List<LoadingResInfo> infos = new ArrayList<>();
            for (String json : readJson("loading_res")) {
                infos.add(GSON.fromJson(json, LoadingResInfo.class));
            }
            return infos;
        }

        public void insert(LoadingResInfo info) {
            writeJson("loading_res", "md5", info.md5, GSON.toJson(info));
        }

        public void insertAll(List<LoadingResInfo> infos) {
            for (LoadingResInfo info : infos) {
                insert(info);
            }
        }

        public void deleteByMd5(String md5) {
            getWritableDatabase().delete("loading_res", "md5 = ?", new String[]{md5});
        }

        public void deleteAll() {
            getWritableDatabase().delete("loading_res", null, null);
        }
    }

    public final class LoadingConfigDao {
        public List<LoadingConfigInfo> getAll() {
            List<LoadingConfigInfo> infos = new ArrayList<>();
            for (String json : readJson("loading_config")) {
                infos.add(GSON.fromJson(json, LoadingConfigInfo.class));
            }
            return infos;
        }

        public void insertAll(List<LoadingConfigInfo> infos) {
            for (LoadingConfigInfo info : infos) {
                writeJson("loading_config", "id", info.loadingType, GSON.toJson(info));
            }
        }

        public void deleteAll() {
            getWritableDatabase().delete("loading_config", null, null);
        }
    }

    public final class DirDao {
        public void deleteAll() {
            getWritableDatabase().delete("dir", null, null);
        }

        public void deleteByHyId(String hyId) {
            getWritableDatabase().delete("dir", "hyId = ?", new String[]{hyId});
        }
    }

    private List<String> readJson(String table) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(table, new String[]{"json"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }

    private void writeJson(String table, String keyColumn, String key, String json) {
        ContentValues values = new ContentValues();
        values.put(keyColumn, key);
        values.put("json", json);
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
