/*
 * Singleton action that startPreload passes to doOnDispose. When the preload subscription is
 * disposed, it logs that and does nothing else.
 */
package app.album.viewmodel;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import io.reactivex.functions.Action;

public final class PreloadDisposeAction implements Action {
    public static final PreloadDisposeAction INSTANCE = new PreloadDisposeAction();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, PreloadDisposeAction.class, "1")) {
            return;
        }
        Log.g("AlbumAssetViewModel", "preloadAllMedias disposed");
    }
}
