/*
 * Resolves the absolute path of the resource directory through an AppPathProvider taken from
 * ServiceLocator; INSTANCE is the shared instance used by the clean helper.
 */
package app.garlevo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import files.factory.AppPathProvider;

import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public final class GarleVoPaths {

    @NotNull
    public static final GarleVoPaths INSTANCE = new GarleVoPaths();

    @NotNull
    public final String getResourceDirPath() {
        Object apply = PatchProxy.apply(this, GarleVoPaths.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The path is looked up again on each call rather than cached.
        return ((AppPathProvider) ServiceLocator.get(-1504323719)).getDir(".post_test_video_resource").getAbsolutePath();
    }
}
