/*
 * Gson model mapping the disabledPhotoAlbumDirs JSON field to a list of directory regex strings.
 */
package album.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisabledAlbumDirsConfig {
    @SerializedName("disabledPhotoAlbumDirs")
    public List<String> mDisabledPhotoAlbumDirs;
}
