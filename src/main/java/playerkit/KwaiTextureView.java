package playerkit;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.player.support.SurfaceTextureHandler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A TextureView whose texture a SurfaceTextureHandler keeps; every texture callback goes to the
 * handler and then to the listeners added here.
 */
public class KwaiTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public final ListenerHub listenerHub = new ListenerHub();
    public SurfaceTextureHandler handler;

    public KwaiTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public void setSurfaceTextureHandler(SurfaceTextureHandler handler) {
        this.handler = handler;
    }

    public void addSurfaceListener(TextureView.SurfaceTextureListener listener) {
        listenerHub.listeners.add(listener);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (handler != null) {
            handler.onSurfaceTextureAvailable(surface, width, height);
        }
        for (TextureView.SurfaceTextureListener listener : listenerHub.listeners) {
            listener.onSurfaceTextureAvailable(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (handler != null) {
            handler.onSurfaceTextureSizeChanged(surface, width, height);
        }
        for (TextureView.SurfaceTextureListener listener : listenerHub.listeners) {
            listener.onSurfaceTextureSizeChanged(surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        boolean release = handler == null || handler.onSurfaceTextureDestroyed(surface);
        for (TextureView.SurfaceTextureListener listener : listenerHub.listeners) {
            listener.onSurfaceTextureDestroyed(surface);
        }
        return release;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (handler != null) {
            handler.onSurfaceTextureUpdated(surface);
        }
        for (TextureView.SurfaceTextureListener listener : listenerHub.listeners) {
            listener.onSurfaceTextureUpdated(surface);
        }
    }

    public static final class ListenerHub {
        public final CopyOnWriteArrayList<TextureView.SurfaceTextureListener> listeners = new CopyOnWriteArrayList<>();
    }
}
