/*
 * Maps a StorageInfo to a storage name; the argument is ignored and the UNKNOWN name's value is
 * returned every time.
 */
package app.storage4;

import com.kwai.framework.cache.AppStorageManager;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class StorageNames {

    /**
     * 获取未知空间
     */
    @NotNull
    @JvmStatic
    public static String getUnknownStorageName(AppStorageManager.StorageInfo info) {
        return AppStorageManager.StorageFTNames.UNKNOWN.value;
    }
}
