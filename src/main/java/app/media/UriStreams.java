/*
 * Opens and deletes the content behind a Uri using the application Context held in
 * AppContextHolder.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import com.kwai.privacykit.proxy.generate.MediaProxy;

import java.io.File;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotations.Loggable;

import appcontext.AppContextHolder;

public final class UriStreams {

    public static final UriStreams INSTANCE = new UriStreams();

    /**
     * File Uris delete the local file directly and ignore whether it worked. Other schemes are
     * deleted through the ContentResolver via MediaProxy with no selection.
     */
    @Loggable
    public static final void delete2(@NotNull Uri uri) {
        if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            if (path != null) {
                new File(path).delete();
            }
        } else {
            Context context = AppContextHolder.CONTEXT;
            MediaProxy.delete(context.getContentResolver(), uri, null, null, "dqn0lybk/rftgqsobpdg/wsk/obpbift/HjnfWskNcochgs");
        }
    }

    @Loggable
    @Nullable
    public static final InputStream openInputStream2(@NotNull Uri uri) {
        try {
            try {
                Context context = AppContextHolder.CONTEXT;
                return context.getContentResolver().openInputStream(uri);
            } catch (Throwable thr) {
                throw thr;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
