/*
 * Holds static hooks that each take a LivePlayTextureView.SurfaceProvider. createSurface asks the
 * provider for a surface, and filterBitmap hands back the bitmap it was given. getSnapshotBitmap
 * returns null, and every other hook returns without any effect, so calling them changes nothing
 * in the provider or the view.
 */
package app.live.snapshot;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.Surface;

import com.velbeno.gifshow.live.widget.LivePlayTextureView;

import androidx.annotation.NonNull;

public final class LivePlayTextureCallbacks {
     public static Bitmap getSnapshotBitmap(LivePlayTextureView.SurfaceProvider provider) {
        // Returns null in every case, so a caller must handle a missing snapshot.
        return null;
    }

     @NonNull
     public static Bitmap  filterBitmap(@NonNull LivePlayTextureView.SurfaceProvider provider, Bitmap bitmap) {
        // Returns the input unchanged, so the NonNull result holds only when the caller passes a
        // non-null bitmap.
        return bitmap;
    }

     public static void onTextureDetached(LivePlayTextureView.SurfaceProvider provider) {
    }

     public static void onTextureSizeChanged(LivePlayTextureView.SurfaceProvider provider, int w, int h) {
    }

     public static void onTextureReleased(LivePlayTextureView.SurfaceProvider provider) {
    }

     public static void onTextureAttached(LivePlayTextureView.SurfaceProvider provider) {
    }

     public static void onTextureReady(LivePlayTextureView.SurfaceProvider provider) {
    }

      public static void setVisible(LivePlayTextureView.SurfaceProvider provider, boolean visible) {
    }

     public static void setOpaque(LivePlayTextureView.SurfaceProvider provider, boolean opaque) {
    }

     public static void setFlipped(LivePlayTextureView.SurfaceProvider provider, boolean flip) {
    }

      public static void setTransform(LivePlayTextureView.SurfaceProvider provider, Matrix transform) {
    }

    public static void drawOverlay(LivePlayTextureView.SurfaceProvider provider, int vertexResourceId, Paint paint) {
    }

    public static Surface createSurface(LivePlayTextureView.SurfaceProvider provider, boolean matchSize,boolean opaque) {
        // Only matchSize reaches the provider; the opaque flag is not used here.
        return provider.getSurface3(matchSize);
    }
}
