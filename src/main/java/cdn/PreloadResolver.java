/*
 * Resolver used by PreloadAllTask to turn a recorded entry into a CDN path through CdnUrlComposer,
 * using the stored Application as context.
 */
package cdn;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreloadResolver implements LaunchResourceCache.ResourceResolver {
    public final Application application;

    public PreloadResolver(Application application) {
        this.application = application;
    }

    @Override
    @Nullable
    public String resolve(@NotNull String token, @NotNull String resType, int width, int height) {
        // composeCdnPath takes the resource type before the token, and the last argument is passed
        // as true.
        return CdnUrlComposer.instance.composeCdnPath(this.application, resType, token, width, height, true);
    }

}
