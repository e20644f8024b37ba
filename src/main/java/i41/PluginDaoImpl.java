package i41;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import plugincache.PluginCacheEntry;

/**
 * The Room implementation of PluginDao over its database.
 */
public final class PluginDaoImpl implements PluginDao {
    public final RoomDatabase database;

    public PluginDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public PluginCacheEntry findByName(String name, String abi) {
        List<PluginCacheEntry> entries = query("SELECT * FROM plugin_increment_cache WHERE name = ? AND abi = ?", new Object[]{name, abi});
        return entries.isEmpty() ? null : entries.get(0);
    }

    @Override
    public List<PluginCacheEntry> findByNames(List<String> names, String abi) {
        List<PluginCacheEntry> result = new ArrayList<>();
        for (String name : names) {
            result.addAll(query("SELECT * FROM plugin_increment_cache WHERE name = ? AND abi = ?", new Object[]{name, abi}));
        }
        return result;
    }

    @Override
    public void insert(PluginCacheEntry entry) {
        ContentValues values = new ContentValues();
        values.put("name", entry.name);
        values.put("abi", entry.cpuAbi);
        values.put("file_path", entry.filePath);
        values.put("version", entry.version);
        values.put("md5", entry.md5);
        values.put("app_version", entry.appVersion);
        database.getOpenHelper().getWritableDatabase().insert("plugin_increment_cache", SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    @Override
    public void save(PluginCacheEntry entry) {
        insert(entry);
    }

    @Override
    public void deleteAll() {
        database.getOpenHelper().getWritableDatabase().delete("plugin_increment_cache", null, null);
    }

    @Override
    public List<PluginCacheEntry> getAll() {
        return query("SELECT * FROM plugin_increment_cache", new Object[0]);
    }

    private List<PluginCacheEntry> query(String sql, Object[] args) {
        List<PluginCacheEntry> result = new ArrayList<>();
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                result.add(new PluginCacheEntry(cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("abi")),
                        cursor.getString(cursor.getColumnIndexOrThrow("file_path")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("version")),
                        cursor.getString(cursor.getColumnIndexOrThrow("md5")),
                        cursor.getString(cursor.getColumnIndexOrThrow("app_version"))));
            }
        }
        return result;
    }
}
