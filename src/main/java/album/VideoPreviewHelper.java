/*
 * Default video preview hook. createPlayer returns a player only when PatchProxy supplies one, and
 * onStart, onStop and release do nothing. The class is not final, so a subclass can override these
 * methods to add playback.
 */
package album;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.preview.KsAlbumVideoPlayerView;
import com.velbeno.gifshow.album.widget.preview.VideoPlayer;

import media.MediaPreviewItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoPreviewHelper {
    @Nullable
    public VideoPlayer createPlayer(@NotNull KsAlbumVideoPlayerView ksAlbumVideoPlayerView, @NotNull MediaPreviewItem mediaPreviewItem) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(ksAlbumVideoPlayerView, mediaPreviewItem, this, VideoPreviewHelper.class, "1");
        // Without a patch the result is always null, so callers must cope with having no player.
        return applyTwoRefs != PatchProxyResult.class ? (VideoPlayer) applyTwoRefs : null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void release() {
    }
}
