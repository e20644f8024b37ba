/*
 * Base fragment for modal content that holds a root view reference and a close listener.
 * Subclasses decide how content, hardware layering, transparency and animation are applied.
 */
package com.kwai.modal;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.react.views.modal.ReactModalHostView;
import com.facebook.react.views.modal.b_2;

public abstract class KrnAbstractModalFragment extends Fragment {
    public b_2.c_2 rootView;
    public ReactModalHostView.OnRequestCloseListener onRequestCloseListener;

    public b_2.c_2 getRootView() {
        return rootView;
    }

    public abstract void setContentView(View view);

    public abstract void setUseHardwareLayer(boolean useHardwareLayer);

    public abstract void setTransparent(boolean transparent);

    public abstract void setAnimationType(String animationType);
}
