package qrbase;

import androidx.fragment.app.DialogFragment;

import com.velbeno.gifshow.detail.jalratra.NestedParentRelativeLayout;

/**
 * Closes the dialog whose content was dragged down far enough.
 */
public final class DragListener implements NestedParentRelativeLayout.OnDragListener {
    public final DialogFragment fragment;

    public DragListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDragDismiss() {
        fragment.dismissAllowingStateLoss();
    }
}
