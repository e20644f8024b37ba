package app.album.viewmodel;

import java.io.File;

import media.LocalMedia;

/**
 * Tells whether a media file lies in an album folder; a null folder stands for all media.
 */
public final class FileManagerDelegateImpl {
    public static final FileManagerDelegateImpl INSTANCE = new FileManagerDelegateImpl();

    public boolean isInAlbum(LocalMedia localMedia, String albumPath) {
        if (albumPath == null) {
            return true;
        }
        String parent = new File(localMedia.getPath()).getParent();
        return albumPath.equals(parent);
    }
}
