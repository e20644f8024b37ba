/*
 * Reports the byte size of the app's primary.prof file under the system profiles directory for its
 * package, or a value supplied by PatchProxy.
 */
package app.storage2;

import appinfo.AppInfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class ProfileSizeReader {
    @NotNull
    public static final ProfileSizeReader INSTANCE = new ProfileSizeReader();

    public final long getProfileSize() {
        Object result = PatchProxy.apply(this, ProfileSizeReader.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        try {
            File file = new File(new File("/data/misc/profiles/cur/0", AppInfo.packageName), "primary.prof");
            // File.length returns 0 for a missing file, so 0 covers both an absent and an empty
            // profile.
            return file.length();
        } catch (Throwable throwable) {
            return 0L;
        }
    }
}
