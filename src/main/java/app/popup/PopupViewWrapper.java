/*
 * Adapts a PopupContent to the popup view callback. View creation is forwarded to it, and it is
 * released when the popup's view is destroyed.
 */
package app.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import ui.calvelio.PopupContent;

public class PopupViewWrapper implements PopupInterface.ViewCallback {
    /**
     * Set in the constructor and cleared by onDestroyView.
     */
    public PopupContent delegate;

    public PopupViewWrapper(PopupContent popupContent) {
        if (PatchProxy.applyVoidOneRefs(popupContent, this, PopupViewWrapper.class, "1")) {
            return;
        }
        this.delegate = popupContent;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater inflater,
                  @NonNull ViewGroup parent, Bundle root) {
        Object result = PatchProxy.applyFourRefs(popup, inflater, parent, root, this, PopupViewWrapper.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        return delegate.createView(popup, inflater, parent, root);
    }

    @Override
    public void onDestroyView(@NonNull Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, PopupViewWrapper.class, "5")) {
            return;
        }
        // Release happens at most once because the delegate is dropped afterward. A repeated
        // destroy then does nothing, and onCreateView must not run after it.
        if (delegate != null) {
            delegate.release(popup);
            delegate = null;
        }
    }
}
