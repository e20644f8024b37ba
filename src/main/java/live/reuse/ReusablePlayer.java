/*
 * Holds one live player controller with its size, idle timestamp and texture view provider; all
 * values are copied once from a Builder in the constructor and stay public for direct change
 * afterwards.
 */
package live.reuse;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.video.waynelive.LivePlayerController;

public class ReusablePlayer {

    public int width;
    @NonNull
    public LivePlayerController controller;
    public int height;
    /**
     * Carried over from the Builder; 0 unless the caller set it there.
     */
    public long idleSinceMs;
    public TextureViewProvider textureViewProvider;

    @NonNull
    public LivePlayerController getController() {
        return controller;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public long getIdleSinceMs() {
        return idleSinceMs;
    }

    public ReusablePlayer(Builder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, ReusablePlayer.class, "1")) {
            return;
        }
        this.width = builder.width;
        this.controller = builder.controller;
        this.height = builder.height;
        this.idleSinceMs = builder.idleSinceMs;
        this.textureViewProvider = builder.textureViewProvider;
    }

    /**
     * Only the controller is passed to the constructor; width, height, idleSinceMs and
     * textureViewProvider are public fields set directly, defaulting to 0 or null.
     */
    public static class Builder {

        public int width;
        public int height;
        public LivePlayerController controller;
        public long idleSinceMs;
        public TextureViewProvider textureViewProvider;

        public Builder(@NonNull LivePlayerController controller) {
            if (PatchProxy.applyVoidOneRefs(controller, this, Builder.class, "1")) {
                return;
            }
            this.controller = controller;
        }
    }
}
