// Stands in for the FaceMagic effect render view: a plain view that keeps what it is given and renders no effect.
package effectview;

import android.content.Context;
import android.widget.FrameLayout;

import com.plugin.facemagic.ProxyFaceMagic;

public class InteractiveArea extends FrameLayout {
    /** The effect player of the view. */
    public final EffectPlayer elreRix = new EffectPlayer();
    public boolean paused;

    private ProxyFaceMagic.LibraryLoaderCallback libraryLoaderCallback;
    private OnCreateCallback onCreateCallback;
    private ProxyFaceMagic.EffectViewListener effectViewListener;
    private String effectPath;
    private String boomGameData;

    public InteractiveArea(Context context) {
        super(context);
    }

    public void setLibraryLoaderCallback(ProxyFaceMagic.LibraryLoaderCallback callback) {
        this.libraryLoaderCallback = callback;
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        this.onCreateCallback = callback;
    }

    /** The view counts as created once it is attached, if the effect library was loaded. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onCreateCallback != null) {
            onCreateCallback.onCreate(libraryLoaderCallback != null && libraryLoaderCallback.isLibraryLoaded());
        }
    }

    public void setEffectViewListener(ProxyFaceMagic.EffectViewListener listener) {
        this.effectViewListener = listener;
    }

    public void setEffectPath(String effectPath) {
        this.effectPath = effectPath;
    }

    public String getEffectPath() {
        return effectPath;
    }

    public void setBoomGameData(String data) {
        this.boomGameData = data;
    }

    public void sendTouch(ProxyFaceMagic.TouchType type, float x, float y) {
    }

    public void release() {
        elreRix.reset();
        effectPath = null;
        effectViewListener = null;
    }

    public interface OnCreateCallback {
        void onCreate(boolean isCreateSuccess);
    }

    /** Pauses, resumes and resets the effect; there is none to play. */
    public static final class EffectPlayer {
        public void pause() {
        }

        public void resume() {
        }

        public void reset() {
        }
    }
}
