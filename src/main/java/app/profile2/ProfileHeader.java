/*
 * Plain data holder for a profile header: name and version strings, uncompressed and compressed
 * sizes, format and ABI numbers, an entry count, an index array and a sorted index map.
 */
package app.profile2;

import com.kwai.robust.PatchProxy;

import java.util.TreeMap;

import androidx.annotation.NonNull;

public class ProfileHeader {
    @NonNull
    public String profileName;
    @NonNull
    public String profileVersion;
    public long uncompressedSize;
    public long compressedSize;
    public int formatVersion;
    public int abiVersion;
    public int entryCount;
    @NonNull
    public int[] indices;
    /**
     * TreeMap iterates its keys in ascending order.
     */
    @NonNull
    public TreeMap<Integer, Integer> indexMap;

    public ProfileHeader(@NonNull String profileName, @NonNull String profileVersion, long uncompressedSize, long compressedSize, int formatVersion, int abiVersion, int entryCount, @NonNull int[] indices, @NonNull TreeMap<Integer, Integer> indexMap) {
        // When PatchProxy handles the call, the constructor returns early and every field keeps
        // its default of null or zero. Otherwise indices and indexMap are stored by reference, so
        // later changes made by the caller show here.
        if (PatchProxy.isSupport(ProfileHeader.class) && PatchProxy.applyVoid(new Object[]{profileName, profileVersion, Long.valueOf(uncompressedSize), Long.valueOf(compressedSize), Integer.valueOf(formatVersion), Integer.valueOf(abiVersion), Integer.valueOf(entryCount), indices, indexMap}, this, ProfileHeader.class, "1")) {
            return;
        }
        this.profileName = profileName;
        this.profileVersion = profileVersion;
        this.uncompressedSize = uncompressedSize;
        this.compressedSize = compressedSize;
        this.formatVersion = formatVersion;
        this.abiVersion = abiVersion;
        this.entryCount = entryCount;
        this.indices = indices;
        this.indexMap = indexMap;
    }
}
