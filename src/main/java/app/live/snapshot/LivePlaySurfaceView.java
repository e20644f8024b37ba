/*
 * Shows live playback in a SurfaceView that registers itself as its own SurfaceHolder callback and
 * hands surface and window events to a SurfaceSnapshotController built around a given parent view.
 * On attach, the controller is bound to the first LifecycleOwner found in the parent's context
 * chain. On detach, the controller is unbound and drops its held snapshot bitmap unless
 * remainSnapshot was set. When the surface is destroyed, the controller is asked to capture a
 * snapshot, which getLastSnapshotBitmap exposes and the prepare and hide methods show or hide
 * around playback. PatchProxy can take over most methods.
 */
package app.live.snapshot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.live.widget.SurfaceSnapshotController;

import util.Logger2;

@SuppressLint("ViewConstructor")
public class LivePlaySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Stays -1 until setWaynePlayerId is called, and is used only in log tags here.
     */
    public int playerId;
    public SurfaceSnapshotController snapshotController;

    public LivePlaySurfaceView(Context context, ViewGroup snapshotParent) {
        super(context);
        // On a redirect the constructor returns early, leaving snapshotController null and no
        // holder callback registered.
        if (PatchProxy.applyVoidTwoRefs(context, snapshotParent, this, LivePlaySurfaceView.class, "1")) {
            return;
        }
        playerId = -1;
        // Registering in the constructor means surfaceCreated and surfaceDestroyed reach this view
        // for its whole life.
        getHolder().addCallback(LivePlaySurfaceView.this);
        snapshotController = new SurfaceSnapshotController(snapshotParent);
    }

    public Bitmap getLastSnapshotBitmap() {
        Object result = PatchProxy.apply(this, LivePlaySurfaceView.class, "4");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        // Null until a snapshot has been captured, and null again after a detach that did not keep
        // it.
        return snapshotController.lastSnapshotBitmap;
    }


    public final String getLogTag() {
        Object result = PatchProxy.apply(this, LivePlaySurfaceView.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // Example: player id 7 gives "[7] LivePlaySurfaceView"; before an id is set, the tag is
        // "[-1] LivePlaySurfaceView".
        return "[" + playerId + "] LivePlaySurfaceView";
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.applyVoid(this, LivePlaySurfaceView.class, "6")) {
            return;
        }
        // The super call runs before the controller is torn down.
        super.onDetachedFromWindow();
        SurfaceSnapshotController controller = this.snapshotController;
        if (!PatchProxy.applyVoid(controller, SurfaceSnapshotController.class, "5")) {
            controller.attached = false;
            Logger2.log(controller.getLogTag(), "onDetach");
            controller.unbindLifecycle();
            // Drop the last snapshot unless it is meant to stay on screen
            if (controller.lastSnapshotBitmap != null && !controller.remainSnapshot) {
                controller.snapshotView.setImageBitmap(null);
                // A bitmap marked shared is cleared from the image view but is not recycled.
                if (!controller.bitmapShared) {
                    controller.lastSnapshotBitmap.recycle();
                }
                controller.lastSnapshotBitmap = null;
            }
            // The keep flag lasts for one detach only, so it must be set again for the next one.
            controller.remainSnapshot = false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.applyVoid(this, LivePlaySurfaceView.class, "5")) {
            return;
        }
        super.onAttachedToWindow();
        SurfaceSnapshotController controller = this.snapshotController;
        if (!PatchProxy.applyVoid(controller, SurfaceSnapshotController.class, "4")) {
            controller.attached = true;
            Logger2.log(controller.getLogTag(), "onAttach");
            // The lookup starts from the parent view's context, not this view's.
            Context context = controller.parentView.getContext();
            LifecycleOwner owner = null;
            Object result = PatchProxy.applyOneRefs(context, null, SurfaceSnapshotController.class, "14");
            if (result == PatchProxyResult.class) {
                // Walk down the context wrappers until a lifecycle owner is found
                for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof LifecycleOwner) {
                        owner = (LifecycleOwner) context;
                        break;
                    }
                }
            } else {
                owner = (LifecycleOwner) result;
            }
            if (owner != null && !PatchProxy.applyVoidOneRefs(owner, controller, SurfaceSnapshotController.class, "12")) {
                // Unbinding first keeps the observer registered with at most one owner when attach
                // happens again.
                controller.unbindLifecycle();
                controller.lifecycleOwner = owner;
                owner.getLifecycle().addObserver(controller.lifecycleObserver);
            }
        }
    }

    public void setWaynePlayerId(int wayneId) {
        if (PatchProxy.applyVoidInt(LivePlaySurfaceView.class, "2", this, wayneId)) {
            return;
        }
        this.playerId = wayneId;
        // Both copies are set so the view and the controller log under the same id.
        snapshotController.playerId = wayneId;
    }


    /**
     * 保持画面
     */
    public void setRemainSnapshot(boolean remainSnapshot) {
        if (PatchProxy.applyVoidBoolean(LivePlaySurfaceView.class, "7", this, remainSnapshot)) {
            return;
        }
        Logger2.log(getLogTag(), "set remain snapshot" + remainSnapshot);
        // The flag is read at the next detach, which then resets it.
        snapshotController.remainSnapshot = remainSnapshot;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (PatchProxy.applyVoidOneRefs(holder, this, LivePlaySurfaceView.class, "12")) {
            return;
        }
        SurfaceSnapshotController controller = this.snapshotController;
        if (!PatchProxy.applyVoidOneRefs(holder, controller, SurfaceSnapshotController.class, "6")) {
            Logger2.log(controller.getLogTag(), "onSurfaceCreated");
            controller.surfaceHolder = holder;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (PatchProxy.applyVoidOneRefs(holder, this, LivePlaySurfaceView.class, "13")) {
            return;
        }
        SurfaceSnapshotController controller = this.snapshotController;
        if (!PatchProxy.applyVoidOneRefs(holder, controller, SurfaceSnapshotController.class, "7")) {
            Logger2.log(controller.getLogTag(), "onSurfaceDestroyed");
            // The holder is stored again, and the capture is requested while the surface still
            // exists.
            controller.surfaceHolder = holder;
            controller.captureSnapshot();
        }
    }

    /**
     * prepareSnapshotView and prepareForStartAnim do the same thing, as do onFirstFramedRender and
     * prepareForStopAnim; none of these four go through PatchProxy.
     */
    public void prepareSnapshotView() {
        snapshotController.prepareSnapshotView();
    }

    public void onFirstFramedRender() {
        // Once the first frame renders, the snapshot is hidden.
        snapshotController.hideSnapshot();
    }

    public void prepareForStartAnim() {
        snapshotController.prepareSnapshotView();
    }

    public void prepareForStopAnim() {
        snapshotController.hideSnapshot();
    }
}
