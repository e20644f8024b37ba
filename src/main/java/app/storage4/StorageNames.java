package app.storage4;

import com.kwai.framework.cache.AppStorageManager;

import interop.StaticMember;

import org.jetbrains.annotations.NotNull;

public final class StorageNames {

    /**
     * 获取未知空间
     */
    @NotNull
    @StaticMember
    public static String getUnknownStorageName(AppStorageManager.StorageInfo info) {
        // The info argument is ignored. Every call yields the UNKNOWN name.
        return AppStorageManager.StorageFTNames.UNKNOWN.value;
    }
}
