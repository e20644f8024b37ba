package media;

import android.webkit.MimeTypeMap;

/** The MIME type of a file, from its extension ("" when unknown). */
public final class MimeTypes {
    private MimeTypes() {
    }

    public static String getMimeType(String path) {
        if (path == null) {
            return "";
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String type = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) : null;
        return type != null ? type : "";
    }
}
