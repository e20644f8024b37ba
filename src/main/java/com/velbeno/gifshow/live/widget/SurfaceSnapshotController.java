package com.velbeno.gifshow.live.widget;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.live.snapshot.SnapshotCopyListener;
import util.Logger2;

/** Keeps the last frame of a live SurfaceView as a bitmap, shown in an ImageView over its parent. */
public class SurfaceSnapshotController {
    public final ViewGroup parentView;
    public final ImageView snapshotView;
    public SurfaceHolder surfaceHolder;
    public Bitmap lastSnapshotBitmap;
    public boolean bitmapShared;
    public boolean remainSnapshot;
    public boolean attached;
    public int playerId = -1;
    private Bitmap copyingBitmap;
    public LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unbindLifecycle();
        }
    };

    public SurfaceSnapshotController(ViewGroup parentView) {
        this.parentView = parentView;
        this.snapshotView = new ImageView(parentView.getContext());
        this.snapshotView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.snapshotView.setVisibility(View.GONE);
    }

    public String getLogTag() {
        return "[" + playerId + "] SurfaceSnapshotController";
    }

    public void unbindLifecycle() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
    }

    /** Puts the snapshot view on top of the parent, showing the last snapshot if there is one. */
    public void prepareSnapshotView() {
        if (snapshotView.getParent() != parentView) {
            if (snapshotView.getParent() != null) {
                ((ViewGroup) snapshotView.getParent()).removeView(snapshotView);
            }
            parentView.addView(snapshotView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        snapshotView.setImageBitmap(lastSnapshotBitmap);
        snapshotView.setVisibility(lastSnapshotBitmap != null ? View.VISIBLE : View.GONE);
    }

    public void hideSnapshot() {
        snapshotView.setVisibility(View.GONE);
    }

    /** Copies the surface's current frame into a new bitmap; must run while the surface is valid. */
    public void captureSnapshot() {
        if (surfaceHolder == null || surfaceHolder.getSurface() == null || !surfaceHolder.getSurface().isValid()) {
            Logger2.log(getLogTag(), "captureSnapshot: no valid surface");
            return;
        }
        Rect frame = surfaceHolder.getSurfaceFrame();
        if (frame.width() <= 0 || frame.height() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        final PixelCopy.OnPixelCopyFinishedListener copyListener = new SnapshotCopyListener(this);
        PixelCopy.request(surfaceHolder.getSurface(), bitmap, result -> {
            if (copyingBitmap == bitmap) {
                copyingBitmap = null;
            }
            copyListener.onPixelCopyFinished(result);
        }, new Handler(Looper.getMainLooper()));
        if (lastSnapshotBitmap != null && !bitmapShared && lastSnapshotBitmap != copyingBitmap) {
            lastSnapshotBitmap.recycle();
        }
        copyingBitmap = bitmap;
        lastSnapshotBitmap = bitmap;
        bitmapShared = false;
        snapshotView.setImageBitmap(bitmap);
        snapshotView.setVisibility(View.VISIBLE);
    }
}
