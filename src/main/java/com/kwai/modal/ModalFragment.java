/*
 * Fragment that shows a modal's content view inside an inflated wrapper layout. Callers set the
 * content view, transparency and hardware-layer flag before the view is created, because
 * onViewCreated reads them only once. That method applies the hardware layer, sets the background
 * view's alpha from the transparency flag and moves the content view into the emptied container.
 * setAnimationType, for "slide" or "fade", snapshots the root view into a bitmap and sets it as
 * the container's background.
 */
package com.kwai.modal;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.common.logging.FLog;

public class ModalFragment extends KrnAbstractModalFragment {
    /**
     * Assigned in onViewCreated; until then, the null check in setAnimationType leaves the
     * background untouched.
     */
    public View containerView;
    public View contentView;
    public boolean transparent;
    public boolean useHardwareLayer;

    public ModalFragment() {
        // If PatchProxy reports the call handled, the assignments below are skipped; both fields
        // already start false as Java field defaults.
        if (PatchProxy.applyVoid(this, ModalFragment.class, "1")) {
            return;
        }
        transparent = false;
        useHardwareLayer = false;
    }

    @Override
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public void setUseHardwareLayer(boolean useHardwareLayer) {
        this.useHardwareLayer = useHardwareLayer;
    }

    @Override
    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    @Override
    public void setAnimationType(String animationType) {
        if (PatchProxy.applyVoidOneRefs(animationType, this, ModalFragment.class, "5")) {
            return;
        }
        // Any other animation type, including null, returns without taking a snapshot.
        if (!"slide".equals(animationType) && !"fade".equals(animationType)) {
            return;
        }
        // make a snapshot of current fragment.
        try {
            View rootView = getView();
            if (rootView != null && containerView != null) {
                // The drawing cache is enabled only for this capture and torn down right after, so
                // only the copied bitmap survives.
                rootView.setDrawingCacheEnabled(true);
                rootView.buildDrawingCache();
                // make a bitmap in a copy of snapshot image.
                final Bitmap bitmap = rootView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
                rootView.destroyDrawingCache();
                rootView.setDrawingCacheEnabled(false);

                BitmapDrawable originDrawable = new BitmapDrawable(getResources(), bitmap);
                containerView.setBackground(originDrawable);
            }
        } catch (Exception e) {
            // A failed capture is logged, and the modal goes on without a snapshot background.
            FLog.e("KrnReactModalHostView", "screenshot exception", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, ModalFragment.class, "2")) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, ModalFragment.class, "3");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        return inflater.inflate(R.layout.up, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, ModalFragment.class, "4")) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        if (useHardwareLayer) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        View modalWrapperBackgroundView = view.findViewById(R.id.rn_bg);
        // A transparent modal hides the background view with alpha 0 instead of removing it.
        modalWrapperBackgroundView.setAlpha(transparent ? 0.f : 1f);

        containerView = view.findViewById(R.id.rn_container);
        if (containerView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) containerView;
            // Clearing first leaves contentView as the container's only child.
            viewGroup.removeAllViews();
            if (contentView != null) {
                // contentView must not already have a parent, or addView throws
                // IllegalStateException.
                viewGroup.addView(contentView);
            }
        }
    }
}
