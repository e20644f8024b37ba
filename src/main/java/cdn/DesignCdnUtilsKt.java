/*
 * Static helpers that wrap file checks and forward exceptions, URL mapping and tracking data to
 * the current DesignCdn handler. Each forwarding method reads the handler once, so it does not
 * change between the check and the call.
 */
package cdn;

import com.velbeno.gifshow.widget.cdn.DesignCDNDataTrack;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DesignCdnUtilsKt {
    public static final void deleteFile(@Nullable File file) {
        if (file != null && file.exists()) {
            try {
                // Any Throwable from deletion is swallowed, and the boolean result of delete is
                // discarded.
                file.delete();
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    public static final void reportException(@NotNull Exception e) {
        DesignCdn.reportException(e);
    }

    public static final boolean fileExists(@NotNull String path) {
        // Checks only existence; the path may name a file or a directory.
        return new File(path).exists();
    }

    @Nullable
    public static final String resolveUrl(@NotNull String url) {
        boolean enabled = DesignCdn.enabled;
        DesignCdnHandler handler = DesignCdn.handler;
        if (handler != null) {
            String mapped = handler.mapUrl(url);
            if (mapped != null) {
                // Without a handler, or when the mapping returns null, the input url is returned
                // unchanged.
                url = mapped;
            }
        }
        return url;
    }

    public static final void reportTrack(@NotNull DesignCDNDataTrack data) {
        boolean enabled = DesignCdn.enabled;
        DesignCdnHandler handler = DesignCdn.handler;
        if (handler != null) {
            // With no handler set, the tracking data is silently dropped.
            handler.reportTrack(data);
        }
    }

}
