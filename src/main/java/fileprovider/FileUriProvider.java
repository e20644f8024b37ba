package fileprovider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import appcontext.AppContextHolder;

/**
 * Content URIs for the app's own files, through the FileProvider of the manifest
 * (authority: package name + ".fileprovider").
 */
public final class FileUriProvider {

    private FileUriProvider() {
    }

    /** A file outside the provider's paths gets a plain file URI. */
    public static Uri getUriForFile(File file) {
        Context context = AppContextHolder.getContext();
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }
}
