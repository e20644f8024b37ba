package album.config;

import serialize.SerializedName;

import java.util.List;

/**
 * Each entry is a regex that DisabledAlbumDirFilter compiles.
 */
public class DisabledAlbumDirsConfig {
    @SerializedName("disabledPhotoAlbumDirs")
    public List<String> mDisabledPhotoAlbumDirs;
}
