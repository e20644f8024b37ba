package localloader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import materialadapter.MaterialAdapter;
import response.GroupListResponse;

/**
 * Loads the group list that a material cache last kept in its adapter's cache file.
 */
public class LocalDataLoader<G> {
    @NotNull
    public final MaterialAdapter<G, ?> adapter;

    public LocalDataLoader(@NotNull MaterialAdapter<G, ?> adapter) {
        this.adapter = adapter;
    }

    /**
     * The response kept in the cache file, or null when there is no such file or it cannot be read.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public GroupListResponse<G> loadCacheFromFile() {
        File file = adapter.getCacheFile();
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            return (GroupListResponse<G>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }
}
