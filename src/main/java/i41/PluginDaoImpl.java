package i41;

import androidx.room.RoomDatabase;

/**
 * The Room implementation of PluginDao over its database.
 */
public final class PluginDaoImpl implements PluginDao {
    public final RoomDatabase database;

    public PluginDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
